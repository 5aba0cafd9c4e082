// Stand-in for ExoPlayer's DefaultAnalyticsCollector event-time table, under the shrunk name the app uses.
package app.ads3;

import android.util.SparseArray;

public class EventCollector {
    /** Last event time by event flag. */
    public final SparseArray<Object> eventTimes = new SparseArray<>();
}
