// Stand-in for a Google Mobile Ads stream counter, under the shrunk name the app uses.
package app.ads3;

import java.util.concurrent.atomic.AtomicInteger;

public final class StreamCounter {
    public static final AtomicInteger count = new AtomicInteger();

    private StreamCounter() {
    }
}
