// Stand-in for Google Mobile Ads' wrapper that hands an AdListener to the loader builder, under the
// shrunk name the app uses.
package q6;

import com.google.android.gms.ads.AdListener;

public final class s2_2 {
    public s2_2(AdListener listener) {
    }
}
