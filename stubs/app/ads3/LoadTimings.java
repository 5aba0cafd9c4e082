// Stand-in for Google Mobile Ads' adapter load timings, under the shrunk name the app uses.
package app.ads3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LoadTimings {
    /** elapsedRealtime at start, by key. */
    public final Map<String, Long> startTimes = new ConcurrentHashMap<>();
    /** Load duration in ms, by adapter name. */
    public final Map<String, Long> durations = new ConcurrentHashMap<>();
}
