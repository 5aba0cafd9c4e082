/*
 * A Facebook native ad listener that only writes each event to the log under the tag
 * FBNATIVEBANNER. Media downloads and failures are logged at error level and the other events at
 * debug level. SpeedNativeAdCallback mode 0 attaches it to its native banner ad.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public final class LoggingNativeAdListener implements NativeAdListener {
    @Override
    public final void onMediaDownloaded(Ad ad) {
        Log.e("FBNATIVEBANNER", "Native ad finished downloading all assets.");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d("FBNATIVEBANNER", "Native ad impression logged!");
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        Log.e("FBNATIVEBANNER", "Native ad failed to load: " + error.getErrorMessage());
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.d("FBNATIVEBANNER", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d("FBNATIVEBANNER", "Native ad clicked!");
    }
}
