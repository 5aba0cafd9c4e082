/*
 * Show-time callback attached to each loaded Ad Manager interstitial. Once the ad fails to show or
 * is dismissed, it resets or reloads the helper state that its kind selects. The holder is the
 * InterstitialLoadCallback that attached it, and kinds 1 and 2 read its context to start the next
 * load.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The kind selects whose state is reset: 0 is InterstitialHelper, 1 is InterstitialAdLoader, 2 is
 * RewardInterstitialHelper, and any other value is InterstitialAdManager.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * Kinds 1 and 2 cast this to InterstitialLoadCallback, so those kinds need one here, as
     * startLoad supplies.
     */
    public final AdLoadCallback holder;
    public final int kind;

    public FullScreenAdCallback(AdLoadCallback holder, int i) {
        this.kind = i;
        this.holder = holder;
    }

    /**
     * Called when ad fails to show.
     *
     * @param adError The error object.
     */
    @Override
    public final void H(AdError adError) {
        switch (this.kind) {
            case 0:
                // Kind 0 and the default clear their stored ad so the used one is not kept; kinds
                // 1 and 2 only log on a show failure.
                InterstitialHelper.interstitialLoader = null;
                Log.d("TAG", "The ad failed to show.");
                break;
            case 1:
                Log.d("TAG", "The ad failed to show.");
                break;
            case 2:
                Log.d("TAG", "The ad failed to show.");
                break;
            default:
                InterstitialAdManager.fallbackAd = null;
                Log.d("TAG", "The ad failed to show.");
                break;
        }
    }

    /**
     * Called when ad is dismissed.
     */
    @Override
    public final void G() {
        switch (this.kind) {
            case 0:
                InterstitialHelper.interstitialLoader = null;
                Log.d("TAG", "The ad was dismissed.");
                break;
            case 1:
                // Dismissal of kinds 1 and 2 starts the next load at once, using the context of
                // the callback that loaded this ad.
                InterstitialAdLoader.loadInterstitial(((InterstitialLoadCallback) this.holder).context);
                Log.d("TAG", "The ad was dismissed.");
                break;
            case 2:
                RewardInterstitialHelper.loadRewardInterstitial(((InterstitialLoadCallback) this.holder).context);
                Log.d("TAG", "The ad was dismissed.");
                break;
            default:
                InterstitialAdManager.fallbackAd = null;
                Log.d("TAG", "The ad was dismissed.");
                break;
        }
    }
}
