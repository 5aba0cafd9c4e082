// Stand-in for an ExoPlayer analytics event lambda, under the shrunk name the app uses.
package app.ads3;

public final class EventNotifier implements ListenerEvent {
    public EventNotifier(int kind) {
    }

    /** What a listener is told for this kind is not in the tree; invoking it does nothing. */
    @Override
    public void invoke(Object listener) {
    }
}
