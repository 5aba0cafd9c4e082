package app.work.runtime;

import androidx.work.impl.WorkDatabase;

import app.work.Logger;
import app.work.ProgressUpdater;
import app.work.executor.TaskExecutor;

/**
 * Keeps only the database and executor. No update logic is defined in this class.
 */
public final class WorkProgressUpdater implements ProgressUpdater {
    public static final String TAG = Logger.makeTag("WorkProgressUpdater");
    public final WorkDatabase database;
    public final TaskExecutor taskExecutor;

    public WorkProgressUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor) {
        this.database = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
