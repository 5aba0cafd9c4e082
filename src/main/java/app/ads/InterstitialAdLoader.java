/*
 * Static loader that rotates through AdConfig.adQueueI0 to pick an interstitial unit id. It then
 * starts a Facebook interstitial load with a type-1 FacebookInterstitialListener built on the same
 * context. The created ad stays in the static interstitialAd field.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.InterstitialAd;

import app.ads2.AdConfig;

public abstract class InterstitialAdLoader {
    public static InterstitialAd interstitialAd;
    public static String interstitialUnitId = "0";
    public static String interstitialUnitIdCurrent = "0";
    public static int interstitialSlot = -1;
    public static int interstitialIndex = -1;

    public static void loadInterstitial(Context context) {
        // A null context skips the whole call, so the index does not advance.
        if(context != null) {
            // The index wraps as in the app-open queue: with 2 ids it runs 0, 1, 0. An empty queue
            // sets 0, get throws, and "0" is used.
            if (interstitialIndex >= AdConfig.adQueueI0.size() - 1) {
                interstitialIndex = 0;
            } else {
                interstitialIndex = interstitialIndex + 1;
            }
            try {
                interstitialUnitIdCurrent = AdConfig.adQueueI0.get(interstitialIndex);
            } catch (Exception e) {
                interstitialUnitIdCurrent = "0";
            }
            // Each call replaces interstitialAd with a new instance and drops the reference to any
            // earlier one.
            interstitialAd = new InterstitialAd(context, interstitialUnitIdCurrent);
            FacebookInterstitialListener listener = new FacebookInterstitialListener(context, 1);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
        }
    }
}
