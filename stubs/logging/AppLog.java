// Stand-in for a Google Mobile Ads internal logger, under the shrunk name the code uses.
package logging;

import android.util.Log;

public final class AppLog {
    private AppLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
