// Stand-in for Google Mobile Ads' listenable future, under the name the code uses: a
// completable future whose listeners run on the given executor once it is done.
package app.concurrent;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class AdFuture extends CompletableFuture<Object> {
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
