// Stand-in for the runnable wrapper of Glide's executor thread factory, under the shrunk name the
// code uses: runs the task and logs whatever it throws instead of killing the pool thread.
package app.tasks;

import android.util.Log;

public final class DispatchRunnable implements Runnable {
    public final Runnable task;

    public DispatchRunnable(Object owner, int kind, Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable t) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", t);
        }
    }
}
