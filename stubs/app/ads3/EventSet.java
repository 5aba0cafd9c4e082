// Stand-in for ExoPlayer's AnalyticsListener.Events, under the shrunk name the app uses.
package app.ads3;

import android.util.SparseArray;

public final class EventSet {
    /**
     * Keeps neither argument, unlike ExoPlayer, which stores the flags and event times.
     */
    public EventSet(FlagSet flags, SparseArray eventTimes) {
    }
}
