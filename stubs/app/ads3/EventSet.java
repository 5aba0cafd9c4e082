// Stand-in for ExoPlayer's AnalyticsListener.Events, under the shrunk name the app uses.
package app.ads3;

import android.util.SparseArray;

public final class EventSet {
    public final FlagSet flags;
    public final SparseArray eventTimes;

    public EventSet(FlagSet flags, SparseArray eventTimes) {
        this.flags = flags;
        this.eventTimes = eventTimes;
    }
}
