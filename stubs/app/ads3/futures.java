// Stand-in for Guava's Futures.addCallback, under the shrunk names the app uses.
package app.ads3;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class futures {
    private futures() {
    }

    public static final class FutureUtils {
        private FutureUtils() {
        }

        public static void addCallback(CompletableFuture<?> future, ResultCallback callback, Executor executor) {
            future.whenCompleteAsync((value, error) -> {
                if (error == null) {
                    callback.onEvent(value);
                } else {
                    callback.onFailure(error);
                }
            }, executor);
        }
    }
}
