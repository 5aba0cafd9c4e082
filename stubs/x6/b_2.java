// Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener, under a shrunk name beside
// NativeAd. The inert stand-in SDK never calls it.
package x6;

public interface b_2 {
    void a(c_2 nativeAd);
}
