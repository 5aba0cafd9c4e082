// Stand-in for the Google Mobile Ads task queue (one running task, pending ones in order).
package app.ads3;

import java.util.ArrayDeque;

public final class TaskQueue {
    public Object current;
    public final ArrayDeque<QueuedTask> pending = new ArrayDeque<>();
    /** 1 while the queue runs tasks. */
    public int state;

    /** Starts the next pending task when none is running. */
    public synchronized void startNext() {
        if (current == null) {
            QueuedTask task = pending.poll();
            if (task != null) {
                current = task;
                task.run();
            }
        }
    }
}
