package app.ui;

/**
 * Marks a dispatcher that runs a screen action once an ad step ends.
 */
public interface ActionCallback {
}
