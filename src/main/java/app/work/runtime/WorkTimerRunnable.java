/*
 * Fires when a WorkTimer delay runs out. Under the timer's lock it removes the timeout entry for
 * its work spec id. If an entry was there, it also removes the listener and, when that listener
 * exists, logs the time-limit breach and calls stopWork on it as a TimedWorkHandler.
 */
package app.work.runtime;

import androidx.work.Logger;

import app.work.command.TimedWorkHandler;

public final class WorkTimerRunnable implements Runnable {
    public final WorkTimer workTimer;
    public final String workSpecId;

    public WorkTimerRunnable(WorkTimer workTimer, String workSpecId) {
        this.workTimer = workTimer;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        WorkTimer workTimer = this.workTimer;
        synchronized (workTimer.lock) {
            // The removal and check use the same lock as stopTimer, so a concurrent stop and fire
            // cannot both act on one entry.
            if (((WorkTimerRunnable) workTimer.timeouts.remove(this.workSpecId)) != null) {
                TimeLimitListener listener = (TimeLimitListener) workTimer.listeners.remove(this.workSpecId);
                if (listener != null) {
                    Object[] args = {this.workSpecId};
                    TimedWorkHandler handler = (TimedWorkHandler) listener;
                    Logger logger = Logger.get();
                    String tag = TimedWorkHandler.TAG;
                    String message = String.format("Exceeded time limits on execution for %s", args);
                    Throwable[] throwables = new Throwable[0];
                    logger.debug(tag, message, throwables);
                    // stopWork is called while the timer lock is still held.
                    handler.stopWork();
                }
            } else {
                // No entry means the id was already removed, so nothing is stopped.
                Logger.get().debug("WrkTimerRunnable", String.format("Timer with %s is already marked as complete.", this.workSpecId));
            }
        }
    }
}
