package app.work.runtime;

import androidx.work.impl.WorkDatabase;

import app.ads3.WorkSpecDao;
import app.work.ForegroundUpdater;
import app.work.Logger;
import app.work.executor.TaskExecutor;
import app.work.foreground.ForegroundProcessor;

/**
 * Holds what ServiceLaunchRunnable type 0 reads: the DAO to check the spec is still running, and
 * the processor to start it in the foreground.
 */
public final class WorkForegroundUpdater implements ForegroundUpdater {
    public final ForegroundProcessor foregroundProcessor;
    public final TaskExecutor taskExecutor;
    public final WorkSpecDao workSpecDao;

    static {
        Logger.makeTag("WMFgUpdater");
    }

    public WorkForegroundUpdater(WorkDatabase workDatabase, ForegroundProcessor foregroundProcessor, TaskExecutor taskExecutor) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        // The DAO is taken once here, and the database itself is not kept.
        this.workSpecDao = workDatabase.n();
    }
}
