// Stand-in for the Google Mobile Ads callback at the end of a future chain: passes the outcome on.
package app.ads3;

public final class CompletionCallback implements ResultCallback {
    public final SequentialLoader loader;
    public final ResultCallback callback;
    public final int kind;

    public CompletionCallback(SequentialLoader loader, ResultCallback callback, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.kind = kind;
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
