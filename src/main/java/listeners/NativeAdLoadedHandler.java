package listeners;

import app.ads.FacebookNativeAdManager;
import app.ads.NativeBannerManager;

/**
 * Keeps a Google native ad loaded after a Facebook one failed: kind 16 FacebookNativeAdManager's
 * native ad, any other kind (17) the native banner of NativeBannerManager.
 */
public final class NativeAdLoadedHandler implements x6.b_2 {
    public final int kind;

    public NativeAdLoadedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(x6.c_2 nativeAd) {
        switch (kind) {
            case 16:
                FacebookNativeAdManager.googleNativeAd = nativeAd;
                break;
            default:
                NativeBannerManager.googleNativeAd = nativeAd;
                break;
        }
    }
}
