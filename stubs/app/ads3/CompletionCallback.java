// Stand-in for the Google Mobile Ads callback at the end of a future chain: passes the outcome on.
package app.ads3;

public final class CompletionCallback implements ResultCallback {
    public final ResultCallback callback;

    public CompletionCallback(SequentialLoader loader, ResultCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void onEvent(Object result) {
        callback.onEvent(result);
    }

    @Override
    public void onFailure(Throwable error) {
        callback.onFailure(error);
    }
}
