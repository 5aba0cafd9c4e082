/*
 * Stores the MaxAd from an AppLovin MAX native load in a manager's static field without showing
 * any view. Mode 0 uses NativeAdManager and any other mode uses FacebookNativeAdManager. The
 * previously stored ad is destroyed first through that manager's maxNativeAdLoader. Failures and
 * clicks are ignored.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class MaxNativeSlotListener extends MaxNativeAdListener {
    public final int mode;

    public MaxNativeSlotListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
        switch (mode) {
            // SpeedNativeAdCallback's default branch passes 1, which lands here;
            // FbNativeAdListener mode 0 passes 0.
            default: {
                if (FacebookNativeAdManager.maxAd != null) {
                    FacebookNativeAdManager.maxNativeAdLoader.destroy(FacebookNativeAdManager.maxAd);
                }
                FacebookNativeAdManager.maxAd = ad;
                break;
            }
            case 0: {
                if (NativeAdManager.maxAd != null) {
                    NativeAdManager.maxNativeAdLoader.destroy(NativeAdManager.maxAd);
                }
                NativeAdManager.maxAd = ad;
                break;
            }
        }
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onNativeAdClicked(MaxAd ad) {
    }
}
