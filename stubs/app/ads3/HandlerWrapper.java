// Stand-in for ExoPlayer's HandlerWrapper, under the shrunk name the app uses.
package app.ads3;

import android.os.Handler;

public final class HandlerWrapper {
    public Handler handler;

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
