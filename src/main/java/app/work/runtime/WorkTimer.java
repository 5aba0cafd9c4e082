/*
 * Tracks per-work-spec time limits. startTimer schedules a WorkTimerRunnable on a single
 * background thread to fire 600000 ms (ten minutes) later, and records it and its listener in two
 * maps keyed by work spec id. stopTimer removes both entries, and a runnable that fires when its
 * id has no timeout entry only logs. All access to the maps goes through the shared lock object,
 * which WorkTimerRunnable also takes.
 */
package app.work.runtime;

import androidx.work.Logger;

import app.work.threads.TimerThreadFactory;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WorkTimer {
    public static final String TAG = Logger.tagWithPrefix("WorkTimer");
    public final ScheduledExecutorService executor;
    public final HashMap listeners;
    public final Object lock;
    public final HashMap timeouts;

    public WorkTimer() {
        TimerThreadFactory threadFactory = new TimerThreadFactory(this);
        this.timeouts = new HashMap();
        this.listeners = new HashMap();
        this.lock = new Object();
        this.executor = Executors.newSingleThreadScheduledExecutor(threadFactory);
    }

    public final void startTimer(String workSpecId, TimeLimitListener listener) {
        synchronized (this.lock) {
            Logger.get().debug(TAG, String.format("Starting timer for %s", workSpecId));
            // Any existing entries for this id are cleared before the new runnable and listener
            // are stored.
            stopTimer(workSpecId);
            WorkTimerRunnable workTimerRunnable = new WorkTimerRunnable(this, workSpecId);
            this.timeouts.put(workSpecId, workTimerRunnable);
            this.listeners.put(workSpecId, listener);
            this.executor.schedule(workTimerRunnable, 600000L, TimeUnit.MILLISECONDS);
        }
    }

    public final void stopTimer(String workSpecId) {
        synchronized (this.lock) {
            // The listener is removed only if a timeout entry existed, so stopping an unknown id
            // does nothing.
            if (((WorkTimerRunnable) this.timeouts.remove(workSpecId)) != null) {
                Logger.get().debug(TAG, String.format("Stopping timer for %s", workSpecId));
                this.listeners.remove(workSpecId);
            }
        }
    }
}
