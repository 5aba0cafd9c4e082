// Stand-in for a future callback (Guava FutureCallback shape) of Google Mobile Ads' task queue.
package app.ads3;

public interface TaskCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
