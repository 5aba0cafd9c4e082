package app.recycler;

/**
 * The screen that hosts a BlockedNumberAdapter. The adapter keeps it so a row's long press can reach
 * the screen's top bar.
 */
public interface BlockedNumberHost {
}
