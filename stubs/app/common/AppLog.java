// Stand-in for a Google Mobile Ads logger, under the name the app uses: error writes an error line.
package app.common;

import android.util.Log;

public final class AppLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
