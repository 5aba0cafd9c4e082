// Stand-in for Google Mobile Ads' executors, under the shrunk name the app uses.
package app.ads3;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final ExecutorService background = Executors.newCachedThreadPool();
    public static final Executor SHARED = background;
    /** Runs on the calling thread. */
    public static final Executor direct = Runnable::run;

    private AdExecutors() {
    }
}
