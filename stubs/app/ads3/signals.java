// Stand-in for Google Mobile Ads' signal refresh callback, under the shrunk names the app uses.
package app.ads3;

public final class signals {
    private signals() {
    }

    /** Keeps the fetched signals on the task; a failure is logged. */
    public static final class RefreshCallback implements ResultCallback {
        public final SignalRefreshTask task;

        public RefreshCallback(SignalRefreshTask task, boolean afterSuccess) {
            this.task = task;
        }

        @Override
        public void onEvent(Object result) {
            task.signals = result;
        }

        @Override
        public void onFailure(Throwable error) {
            adutil.AppLog.error("Signal refresh failed: " + error);
        }
    }
}
