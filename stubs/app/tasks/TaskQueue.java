// Stand-in for a Google Mobile Ads service task queue, under the shrunk name the code uses: runs
// the tasks one after another, in the order they were queued.
package app.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskQueue {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void enqueue(Runnable task) {
        executor.execute(task);
    }
}
