// Stand-in for Google Mobile Ads' internal service registry, under the name the code uses:
// one shared instance holding the UI utility, the OMID helper and the crash reporter.
package app.config;

import android.util.Log;

import app.support.LinkOpener;

public final class AdServiceRegistry {
    public static final AdServiceRegistry INSTANCE = new AdServiceRegistry();

    public final LinkOpener linkOpener = new LinkOpener();
    public final Object omidHelper = new Object();
    public final CrashReporter crashReporter = new CrashReporter();

    // Reports an exception caught at the named place; here it goes to the log.
    public static final class CrashReporter {
        public void report(String where, Throwable error) {
            Log.e("Ads", where, error);
        }
    }
}
