// Stand-in for a task of the Google Mobile Ads task queue, under the shrunk name the app uses.
package app.ads3;

public interface QueuedTask extends Runnable {
}
