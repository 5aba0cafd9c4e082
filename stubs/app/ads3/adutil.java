// Stand-in for Google Mobile Ads' util pieces (logging, signal settings sources), under the shrunk names the app uses.
package app.ads3;

import android.util.Log;

public final class adutil {
    private adutil() {
    }

    public static final class AppLog {
        private AppLog() {
        }

        public static void error(String message) {
            Log.e("Ads", message);
        }
    }

    public abstract static class SettingsSource {
        /** Completes with the fetched signals. */
        public abstract ValueFuture fetch();
    }

    public abstract static class SettingsStore extends SettingsSource {
        public abstract boolean isRestricted();
    }
}
