// Stand-in for Google Mobile Ads' wrapper that hands an OnNativeAdLoadedListener to the loader
// builder, under the shrunk name the app uses.
package app.ads3;

import x6.b_2;

public final class qh {
    public qh(b_2 listener, int variant) {
    }
}
