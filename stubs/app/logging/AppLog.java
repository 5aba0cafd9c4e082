// Stand-in for a Google Mobile Ads internal logger, under the shrunk name the code uses.
package app.logging;

import android.util.Log;

public final class AppLog {
    private static final String TAG = "Ads";

    private AppLog() {
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }
}
