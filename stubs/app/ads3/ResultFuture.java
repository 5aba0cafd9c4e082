// Stand-in for a settable future (Guava SettableFuture shape), under the shrunk name the app uses.
package app.ads3;

public final class ResultFuture extends ValueFuture {
    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
