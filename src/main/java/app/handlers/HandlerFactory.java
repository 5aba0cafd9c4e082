package app.handlers;

import app.ads.BannerManager;
import app.ads.NativeAdManager;

/**
 * Keeps a loaded Google native ad in its slot: kind 14 the native banner AppOpenManager preloads
 * (BannerManager), any other kind (15) NativeAdManager's native ad.
 */
public final class HandlerFactory implements x6.b_2 {
    public final int kind;

    public HandlerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(x6.c_2 nativeAd) {
        switch (kind) {
            case 14:
                BannerManager.googleNativeAd = nativeAd;
                break;
            default:
                NativeAdManager.googleNativeAd = nativeAd;
                break;
        }
    }
}
