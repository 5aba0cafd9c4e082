// Stand-in for Google Mobile Ads' internal service registry, under the name the code uses:
// one shared instance holding the error reporter.
package app.internal;

import android.util.Log;

public final class AdServiceRegistry {
    public static final AdServiceRegistry instance = new AdServiceRegistry();

    public final ErrorReporter errorReporter = new ErrorReporter();

    // Reports an exception caught at the named place; here it goes to the log.
    public static final class ErrorReporter {
        public void report(String where, Throwable error) {
            Log.e("Ads", where, error);
        }
    }
}
