/*
 * Builds the three executors once, when the owning DownloadExecutor is created; every later caller
 * shares them.
 */
package app.download.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The engine's threads: downloads run on a pool, journal upkeep on one background thread, and
 * listener calls on the main thread.
 */
public final class ExecutorSupplier {
    /**
     * Sized at twice the processor count plus one, so four processors give nine download threads.
     */
    public final ExecutorService downloadExecutor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2 + 1);
    public final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    /**
     * Each execute posts the task to a Handler bound to the main looper, so listener code runs on
     * the UI thread.
     */
    public final Executor callbackExecutor = new Handler(Looper.getMainLooper())::post;
}
