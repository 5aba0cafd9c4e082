/*
 * Times one adapter's load: start records the current elapsed realtime under key in the shared
 * start-time map, and stop removes that entry and stores the elapsed difference under the adapter
 * response's name. The clock is only cast to DefaultClock, which throws for any other kind; the
 * times come straight from SystemClock.elapsedRealtime.
 */
package app.ads3;

import android.os.SystemClock;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class LoadTimer implements LoadEventListener, RequestEventListener {

    public final Clock clock;

    public final LoadTimings timings;

    public final AdapterResponse response;

    public final String key;

    public LoadTimer(Clock clock, LoadTimings timings, AdapterResponse response, String key) {
        this.clock = clock;
        this.timings = timings;
        this.response = response;
        this.key = key;
    }

    @Override
    public final void start() {
        ((DefaultClock) this.clock).getClass();
        this.timings.startTimes.put(this.key, Long.valueOf(SystemClock.elapsedRealtime()));
    }

    @Override
    public final void stop() {
        String str = this.response.name;
        ((DefaultClock) this.clock).getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        LoadTimings loadTimings = this.timings;
        Long l = (Long) loadTimings.startTimes.get(this.key);
        // A stop with no matching start, or a second stop, finds no entry and records nothing.
        if (l != null) {
            loadTimings.startTimes.remove(this.key);
            loadTimings.durations.put(str, Long.valueOf(elapsedRealtime - l.longValue()));
        }
    }
}
