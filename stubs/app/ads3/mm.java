// Stand-in for Google Mobile Ads' NativeAd implementation, under the shrunk name the app uses: a is
// the ad's delegate, c its icon. The inert stand-in SDK never delivers one.
package app.ads3;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class mm extends NativeAd {
    public nh a;
    public NativeAd.Image c;
}
