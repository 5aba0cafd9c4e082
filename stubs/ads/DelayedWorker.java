// Stand-in for a library worker that a broadcast wakes, under the name the app uses: handler is the
// main-thread handler it posts on.
package ads;

import android.os.Handler;
import android.os.Looper;

public abstract class DelayedWorker {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public abstract void handleBroadcast();
}
