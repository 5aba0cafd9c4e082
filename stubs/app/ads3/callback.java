// Stand-in for Google Mobile Ads' load callback base, under the shrunk names the app uses.
package app.ads3;

public final class callback {
    private callback() {
    }

    public abstract static class LoadResultCallback {
        public LoadResultCallback(int kind) {
        }

        public abstract void onLoadError(k6.m_2 error);

        public abstract void onLoadResult(Object result);
    }
}
