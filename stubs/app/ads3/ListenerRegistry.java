// Stand-in for the SDK level constant ExoPlayer's listener code reads, under the shrunk name the app uses.
package app.ads3;

import android.os.Build;

public final class ListenerRegistry {
    public static final int VERSION = Build.VERSION.SDK_INT;

    private ListenerRegistry() {
    }
}
