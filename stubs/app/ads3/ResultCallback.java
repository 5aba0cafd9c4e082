// Stand-in for a future callback (Guava FutureCallback shape), under the shrunk name the app uses.
package app.ads3;

public interface ResultCallback {
    void onEvent(Object result);

    void onFailure(Throwable error);
}
