// Stand-in for ExoPlayer's ListenerSet.Event, under the shrunk name the app uses.
package app.ads3;

public interface ListenerEvent {
    void invoke(Object listener);
}
