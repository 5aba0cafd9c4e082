/*
 * Receives AppLovin MAX native ad results and puts the loaded ad view into the given container.
 * Mode 0 works on NativeAdManager's static ad and any other mode on FacebookNativeAdManager's.
 * Before storing a new ad, it destroys the previous one through that manager's maxNativeAdLoader,
 * so that loader must be set whenever a stored ad exists. Load failures and clicks are ignored.
 */
package app.ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class MaxNativeBannerListener extends MaxNativeAdListener {
    public final int mode;
    public final FrameLayout container;

    public MaxNativeBannerListener(FrameLayout layout, int mode) {
        super();
        this.mode = mode;
        this.container = layout;

    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
        ViewGroup container = this.container;
        switch (mode) {
            default: {
                if (FacebookNativeAdManager.maxAd != null) {
                    FacebookNativeAdManager.maxNativeAdLoader.destroy(FacebookNativeAdManager.maxAd);
                }
                FacebookNativeAdManager.maxAd = ad;
                // Clearing the container first leaves the newly loaded ad view as its only child.
                container.removeAllViews();
                container.addView(view);
                break;
            }
            case 0: {
                if (NativeAdManager.maxAd != null) {
                    NativeAdManager.maxNativeAdLoader.destroy(NativeAdManager.maxAd);
                }
                NativeAdManager.maxAd = ad;
                container.removeAllViews();
                container.addView(view);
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
