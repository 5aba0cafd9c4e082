// Stand-in for a Google Mobile Ads loader that runs futures one after another, under the shrunk name the app uses.
package app.ads3;

import java.util.concurrent.Executor;

public final class SequentialLoader {
    public Executor executor;
}
