/*
 * Receives Google native ads and, for kind 16 only, stores each one in
 * FacebookNativeAdManager.googleNativeAd, replacing the previous one.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps a Google native ad loaded after a Facebook one failed for FacebookNativeAdManager's slot
 * (kind 16). Kind 17, the native banner of NativeBannerManager, has no slot that shows it, so its
 * ad is not kept.
 */
public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Fixed per handler; every value but 16 drops the ad.
     */
    public final int kind;

    public NativeAdLoadedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(NativeAd nativeAd) {
        if (kind == 16) {
            FacebookNativeAdManager.googleNativeAd = nativeAd;
        }
    }
}
