// Stand-in for Google Mobile Ads' future helpers (Guava Futures shape), under the shrunk name the
// code uses. A mapper may return a plain value or a future; a returned future is waited on.
package app.futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.ads3.ResultCallback;
import app.ads3.ResultMapper;
import app.concurrent.AdFuture;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static AdFuture immediate(Object value) {
        AdFuture future = new AdFuture();
        future.complete(value);
        return future;
    }

    public static AdFuture transform(CompletableFuture input, ResultMapper mapper, Executor executor) {
        // Cancelling the returned future leaves input alone; Guava's transform also cancels its
        // input.
        AdFuture result = new AdFuture();
        input.whenCompleteAsync((value, error) -> {
            if (error != null) {
                result.completeExceptionally(cause((Throwable) error));
                return;
            }
            try {
                forward(mapper.apply(value), result);
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        }, executor);
        return result;
    }

    // Failures of the given type go to the fallback; others and values pass through.
    public static AdFuture catching(CompletableFuture input, Class type, ResultMapper fallback, Executor executor) {
        AdFuture result = new AdFuture();
        input.whenCompleteAsync((value, error) -> {
            if (error == null) {
                result.complete(value);
                return;
            }
            Throwable cause = cause((Throwable) error);
            if (!type.isInstance(cause)) {
                result.completeExceptionally(cause);
                return;
            }
            try {
                forward(fallback.apply(cause), result);
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        }, executor);
        return result;
    }

    public static void addCallback(CompletableFuture future, ResultCallback callback, Executor executor) {
        future.whenCompleteAsync((value, error) -> {
            if (error == null) {
                callback.onEvent(value);
            } else {
                callback.onFailure(cause((Throwable) error));
            }
        }, executor);
    }

    // Mirrors the input; fails with TimeoutException if it is not done in time.
    public static AdFuture withTimeout(CompletableFuture input, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        AdFuture result = new AdFuture();
        forward(input, result);
        // On timeout input keeps running and this timer is never cancelled; Guava's withTimeout
        // cancels the input when it fires. A timer that fires after result is done changes
        // nothing.
        scheduler.schedule(() -> result.completeExceptionally(new TimeoutException()), timeout, unit);
        return result;
    }

    private static void forward(Object value, AdFuture result) {
        if (value instanceof CompletableFuture) {
            ((CompletableFuture<?>) value).whenComplete((v, e) -> {
                if (e == null) {
                    result.complete(v);
                } else {
                    result.completeExceptionally(cause(e));
                }
            });
        } else {
            result.complete(value);
        }
    }

    private static Throwable cause(Throwable error) {
        return error instanceof CompletionException && error.getCause() != null ? error.getCause() : error;
    }
}
