// Stand-in for a Google Mobile Ads host that keeps registered callbacks, under the shrunk name the app uses.
package app.ads3;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackHost {
    public final List<CallbackRunnable> callbacks = new CopyOnWriteArrayList<>();

    public void register(CallbackRunnable callback) {
        callbacks.add(callback);
    }
}
