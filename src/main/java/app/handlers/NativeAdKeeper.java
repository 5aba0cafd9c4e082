package app.handlers;

import app.ads.NativeAdManager;

/**
 * Keeps a loaded Google native ad for NativeAdManager's slot (kind 15). Kind 14, the native banner
 * AppOpenManager preloads, has no slot that shows it, so its ad is not kept.
 */
public final class NativeAdKeeper implements x6.b_2 {
    public final int kind;

    public NativeAdKeeper(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(x6.c_2 nativeAd) {
        if (kind == 15) {
            NativeAdManager.googleNativeAd = nativeAd;
        }
    }
}
