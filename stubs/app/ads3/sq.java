// Stand-in for Google Mobile Ads' background executors, under the shrunk name the app uses.
package app.ads3;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class sq {
    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
