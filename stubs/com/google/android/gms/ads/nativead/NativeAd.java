// Stand-in for Google Mobile Ads' NativeAd, with the shrunk member names the app uses: a()
// advertiser, b() body, c() call to action, d() price, e() star rating, f() store; and its
// OnNativeAdLoadedListener, told of a loaded ad by a(nativeAd); and its Image, whose b is the
// drawable. The inert stand-in SDK never delivers one.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Double e();

    public abstract String f();

    public interface OnNativeAdLoadedListener {
        void a(NativeAd nativeAd);
    }

    public abstract static class Image {
        public Drawable b;
    }
}
