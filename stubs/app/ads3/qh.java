// Stand-in for Google Mobile Ads' wrapper that hands an OnNativeAdLoadedListener to the loader
// builder, under the shrunk name the app uses.
package app.ads3;

import com.google.android.gms.ads.nativead.NativeAd;

public final class qh {
    public qh(NativeAd.OnNativeAdLoadedListener listener, int variant) {
    }
}
