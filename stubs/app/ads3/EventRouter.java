// Stand-in for a Google Mobile Ads event router and its queue, under the shrunk name the app uses.
package app.ads3;

public final class EventRouter {
    public EventQueue queue;

    public interface EventQueue {
        void process(String id);
    }
}
