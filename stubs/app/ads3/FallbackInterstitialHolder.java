// Stand-in for a Google Mobile Ads releasable holder (popup or buffer), under the shrunk name the app uses.
package app.ads3;

public interface FallbackInterstitialHolder {
    void release();
}
