// Stand-in for a Google Mobile Ads future fallback step: hands the failure to the callback and lets the chain go on.
package app.ads3;

public final class CatchingStep implements ResultMapper {
    public final ResultCallback callback;

    public CatchingStep(ResultCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public Object apply(Object error) {
        callback.onFailure((Throwable) error);
        return null;
    }
}
