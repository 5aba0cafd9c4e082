// Stand-in for a Google Mobile Ads posted task: with a callback it completes it with no value.
package app.ads3;

public final class TaskRunnable implements Runnable {
    public final Object target;

    public TaskRunnable(ResultCallback callback, int kind) {
        this.target = callback;
    }

    public TaskRunnable(SequentialLoader loader, int kind) {
        this.target = loader;
    }

    @Override
    public void run() {
        if (target instanceof ResultCallback) {
            ((ResultCallback) target).onEvent(null);
        }
    }
}
