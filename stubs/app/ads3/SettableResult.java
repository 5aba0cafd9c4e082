// Stand-in for a settable future (Guava SettableFuture shape), under the shrunk name the app uses.
package app.ads3;

public final class SettableResult extends ValueFuture {
    public boolean fail(Throwable error) {
        return completeExceptionally(error);
    }
}
