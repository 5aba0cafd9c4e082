// Stand-in for a cancellable Google Mobile Ads task, under the shrunk name the app uses.
package app.ads3;

public final class PendingTask {
    public volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
