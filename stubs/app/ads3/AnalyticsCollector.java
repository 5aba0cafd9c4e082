// Stand-in for ExoPlayer's DefaultAnalyticsCollector, under the shrunk name the app uses.
package app.ads3;

import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AnalyticsCollector extends EventCollector {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public long currentEventTime() {
        return SystemClock.elapsedRealtime();
    }

    /** Records the time of the event flag and hands the event to every listener. */
    public void sendEvent(long eventTime, int eventFlag, ListenerEvent event) {
        eventTimes.put(eventFlag, eventTime);
        // Called at once here; ExoPlayer's collector queues events in a ListenerSet, then flushes
        // them.
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }
}
