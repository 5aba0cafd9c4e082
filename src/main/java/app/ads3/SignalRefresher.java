/*
 * Refreshes signals after both success and error callbacks, passing true or false to record which
 * one occurred. A refresh runs only when the refresh flag is on and the settings store is not
 * restricted. The process-wide refreshCount caps refreshes at the configured limit, and each fetch
 * result goes to a RefreshCallback on the shared executor.
 */
package app.ads3;

import com.google.android.gms.ads.internal.client.zze;

public final class SignalRefresher implements SuccessCallback,
      ErrorCallback {
    public final adutil.SettingsSource signalsService;
    public final SignalRefreshTask scheduler;
    public static final Object LOCK;
    public static int refreshCount;

    public SignalRefresher(SignalRefreshTask scheduler, adutil.SettingsStore settingsStore) {
        this.scheduler = scheduler;
        this.signalsService = settingsStore;
    }

    @Override
    public final void onSuccess() {
        this.refresh(true);
    }

    public final void refresh(boolean z) {
        adclient.AdClientConfig config = adclient.AdClientConfig.INSTANCE;
        if ((Boolean) config.flags.get(Flags.SIGNAL_REFRESH_ENABLED)
                && !((adutil.SettingsStore) this.signalsService).isRestricted()) {
            int count;
            int limit;
            // Reading and incrementing the counter under LOCK stops two threads from both taking
            // the last slot. With limit 3 and count 2, one caller sees 2 and proceeds, while the
            // other then sees 3 and stops.
            synchronized (LOCK) {
                count = refreshCount;
                limit = (Integer) config.flags.get(Flags.SIGNAL_REFRESH_LIMIT);
                if (count < limit) {
                    refreshCount++;
                }
            }
            if (count < limit) {
                SignalRefreshTask scheduler = this.scheduler;
                app.futures.FutureUtils.addCallback(scheduler.source.fetch(), new signals.RefreshCallback(scheduler, z), AdExecutors.SHARED);
            }
        }
    }

    @Override
    public final void onError(zze zze) {
        this.refresh(false);
    }

    static {
        LOCK = new Object();
    }
}
