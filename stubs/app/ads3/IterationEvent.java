// Stand-in for ExoPlayer's ListenerSet.IterationFinishedEvent, under the shrunk name the app uses.
package app.ads3;

public interface IterationEvent {
    void handleEvents(Object listener, FlagSet flags);
}
