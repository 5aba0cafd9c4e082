/*
 * Receives a loaded Google native ad through callback a. When kind is 15 it stores the ad in a
 * static field of NativeAdManager, replacing any ad kept before.
 */
package app.handlers;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.NativeAdManager;

/**
 * Keeps a loaded Google native ad for NativeAdManager's slot (kind 15). Kind 14, the native banner
 * AppOpenManager preloads, has no slot that shows it, so its ad is not kept.
 */
public final class NativeAdKeeper implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;

    public NativeAdKeeper(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(NativeAd nativeAd) {
        if (kind == 15) {
            NativeAdManager.googleNativeAd = nativeAd;
        }
    }
}
