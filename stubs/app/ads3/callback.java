// Stand-in for Google Mobile Ads' load callback base, under the shrunk names the app uses.
package app.ads3;

import com.google.android.gms.ads.LoadAdError;

public final class callback {
    private callback() {
    }

    public abstract static class LoadResultCallback {
        public LoadResultCallback(int kind) {
        }

        public abstract void onLoadError(LoadAdError error);

        public abstract void onLoadResult(Object result);
    }
}
