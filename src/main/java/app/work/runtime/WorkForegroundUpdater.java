/*
 * Holds what the foreground path needs: the foreground processor, a task executor and a
 * WorkSpecDao taken from the database. ServiceLaunchRunnable's tag 0 branch reads the processor
 * and the DAO from here.
 */
package app.work.runtime;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import app.work.ForegroundUpdater;

public final class WorkForegroundUpdater implements ForegroundUpdater {
    public final ForegroundProcessor foregroundProcessor;
    public final TaskExecutor taskExecutor;
    public final WorkSpecDao workSpecDao;

    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }

    public WorkForegroundUpdater(WorkDatabase workDatabase, ForegroundProcessor foregroundProcessor, TaskExecutor taskExecutor) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        // The DAO is fetched once at construction, so later lookups reuse the same object.
        this.workSpecDao = workDatabase.workSpecDao();
    }
}
