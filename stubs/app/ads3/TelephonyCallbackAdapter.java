// Stand-in for ExoPlayer's NetworkTypeObserver display-info callback, under the shrunk name the app uses.
package app.ads3;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class TelephonyCallbackAdapter extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkStateNotifier notifier;

    public TelephonyCallbackAdapter(NetworkStateNotifier notifier) {
        this.notifier = notifier;
    }

    /** 5G NSA (override types 3 to 5) reports code 10, anything else 4G (5). */
    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        boolean fiveGNsa = override >= 3 && override <= 5;
        NetworkStateNotifier.updateNetworkType(fiveGNsa ? 10 : 5, notifier);
    }
}
