/*
 * Reacts to MAX ad events for one of four static ad objects, chosen by kind. Successful loads
 * reset the failure counter, and failed loads schedule a reload on the main thread with
 * exponential backoff. The banner kinds also add their static image banner after a load or display
 * failure. Display failures reload at once without touching the counter.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * Kind 0 drives InterstitialHelper.applovinInterstitial, 1 drives
 * FacebookBannerAdManager.maxBannerView, 2 drives BannerAdManager.maxBannerView, and any other
 * value drives InterstitialAdManager.maxInterstitialAd. The matching field must be non-null when a
 * callback fires.
 */
public final class MaxAdReloadListener implements MaxAdViewAdListener {
    public final int kind;
    /**
     * Counts failures in a row for this listener only; onAdLoaded resets it.
     */
    public int retryAttempt;

    public MaxAdReloadListener(int i) {
        this.kind = i;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        // After a success, the next failure waits 2 s again, not the longer delay reached before.
        this.retryAttempt = 0;
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

        // The banner kinds request a fresh ad after each display. The default preloads the next
        // interstitial as soon as one shows.
        switch(this.kind){
            // The interstitial kind 0 does nothing on display and leaves reloading to the failure
            // paths.
            case 0:


                break;
            case 1:
                FacebookBannerAdManager.maxBannerView.loadAd();

                break;
            case 2:
                BannerAdManager.maxBannerView.loadAd();
                break;
            default:
                InterstitialAdManager.maxInterstitialAd.loadAd();

                break;
        }
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

        // Only the default kind reloads on hide, so its interstitial calls loadAd both when shown
        // and when closed.
        switch(this.kind){
            case 0:


                break;
            case 1:

                break;
            case 2:

                break;
            default:
                InterstitialAdManager.maxInterstitialAd.loadAd();

                break;
        }
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        // Every kind calls loadAd again on the same object, after a delay that doubles with each
        // failure in a row (2 s up to 64 s). The banner kinds also show their static image banner.
        long delayMs = 1000L << Math.min(6, ++this.retryAttempt);
        // The main looper makes the delayed loadAd run on the main thread, whichever thread
        // reported the failure.
        Handler handler = new Handler(Looper.getMainLooper());
        switch(this.kind){
            case 0:
                // The method reference binds the current object when the task is posted, so a
                // later change to the static field does not change which ad reloads; a null field
                // throws here at once.
                handler.postDelayed(InterstitialHelper.applovinInterstitial::loadAd, delayMs);


                break;
            case 1:
                FacebookBannerAdManager.showImageBanner();
                handler.postDelayed(FacebookBannerAdManager.maxBannerView::loadAd, delayMs);
                break;
            case 2:
                handler.postDelayed(BannerAdManager.maxBannerView::loadAd, delayMs);
                BannerAdManager.addBannerImage();
                break;
            default:
                handler.postDelayed(InterstitialAdManager.maxInterstitialAd::loadAd, delayMs);
                break;
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // Display failures reload immediately without the backoff, and retryAttempt is left
        // unchanged.
        switch(this.kind){
            case 0:
                InterstitialHelper.applovinInterstitial.loadAd();

                break;
            case 1:
                FacebookBannerAdManager.showImageBanner();
                FacebookBannerAdManager.maxBannerView.loadAd();
                break;
            case 2:
                BannerAdManager.addBannerImage();
                BannerAdManager.maxBannerView.loadAd();
                break;
            default:
                InterstitialAdManager.maxInterstitialAd.loadAd();

                break;
        }

    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {
    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {
    }
}
