/*
 * Audience Network interstitial listener that drives the fallback chains after a Facebook
 * interstitial fails or is dismissed. The kind selects which helper's static state is touched: 0
 * is InterstitialHelper, 1 is InterstitialAdLoader, 2 is RewardInterstitialHelper, and any other
 * value is InterstitialAdManager. Loaded, clicked, impression and displayed events only log. On
 * error, kind 0 switches to an AppLovin MAX interstitial, kind 1 and the default rotate to the
 * next Ad Manager unit id and request it again, and kind 2 only releases its ad. On dismissal,
 * kinds 1 and 2 destroy their ad and start a fresh load.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import app.ads2.AdConfig;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    /**
     * Used for every retry load. The kind-0 error branch casts it to Activity.
     */
    public final Context context;
    public final int kind;

    public FacebookInterstitialListener(Context context,int i) {
        this.kind = i;
        this.context = context;
    }


    @Override
    public void onAdLoaded(Ad ad) {
        switch(this.kind){
            case 0:
                Log.d("FBINTER", "Interstitial ad is loaded and ready to be displayed!");
                break;
            case 1:
                Log.d("FBINTER", "Interstitial ad is loaded and ready to be displayed!");
                break;
            case 2:
                Log.d("FBINTER", "Interstitial ad is loaded and ready to be displayed!");
                break;
            default:
                Log.d("FBINTER", "Interstitial ad is loaded and ready to be displayed!");
                break;
        }

    }

    @Override
    public void onError(Ad ad, com.facebook.ads.AdError adError) {
        switch(this.kind){
            case 0:
                // Releases the failed Facebook ad, then replaces
                // InterstitialHelper.applovinInterstitial with a MAX interstitial on fallbackIdJ0
                // and starts loading it. This method does not show it, and the cast needs an
                // Activity context.
                if (InterstitialHelper.facebookInterstitial != null) {
                    InterstitialHelper.facebookInterstitial.destroy();
                }
                Log.e("FBINTER", "Interstitial ad failed to load: " + adError.getErrorMessage());

                InterstitialHelper.applovinInterstitial = new MaxInterstitialAd(AdConfig.fallbackIdJ0, (Activity) context);
                InterstitialHelper.applovinInterstitial.setListener(new MaxAdReloadListener(0));
                InterstitialHelper.applovinInterstitial.loadAd();

                break;
            case 1:
                Log.e("FBINTER", "Interstitial ad failed to load: " + adError.getErrorMessage());
                // Same wraparound rotation over adQueueC0, using the index shared with
                // InterstitialAdLoader.
                if (InterstitialAdLoader.interstitialSlot >= AdConfig.adQueueC0.size() - 1)
                    InterstitialAdLoader.interstitialSlot = 0;
                else
                    InterstitialAdLoader.interstitialSlot++;

                // If the queue is empty or the index is out of range, the unit id becomes "0" and
                // the request below is still sent.
                try {
                    InterstitialAdLoader.interstitialUnitId = AdConfig.adQueueC0.get(InterstitialAdLoader.interstitialSlot);
                } catch (Exception e) {
                    InterstitialAdLoader.interstitialUnitId = "0";
                }
                AdManagerAdRequest adRequest3 = new AdManagerAdRequest(new AdManagerAdRequest.Builder());
                // A failure of this request reaches InterstitialLoadCallback kind 1, which only
                // logs, so this chain makes one retry per Facebook error.
                AdManagerInterstitialAd.d(context, InterstitialAdLoader.interstitialUnitId, adRequest3, new InterstitialLoadCallback(context, 1));

                break;
            case 2:
                // Kind 2 ends the chain here: it destroys the reward ad and logs, without
                // retrying.
                if (RewardInterstitialHelper.rewardInterstitial!=null){
                    RewardInterstitialHelper.rewardInterstitial.destroy();
                }
                Log.e("FBINTER", "Interstitial ad failed to load: " + adError.getErrorMessage());
                break;
            default:
                Log.e("FBINTER", "Interstitial ad failed to load: " + adError.getErrorMessage());

                // The default kind rotates fallbackIndex over adQueueZ0 with the same wraparound
                // before the retry below.
                if (InterstitialAdManager.fallbackIndex >= AdConfig.adQueueZ0.size() - 1)
                    InterstitialAdManager.fallbackIndex = 0;
                else
                    InterstitialAdManager.fallbackIndex++;

                try {
                    InterstitialAdManager.adUnitIdOne = AdConfig.adQueueZ0.get(InterstitialAdManager.fallbackIndex);
                } catch (Exception e) {
                    InterstitialAdManager.adUnitIdOne = "0";
                }

                // A retry is allowed only while shownCount, the number of successful default-kind
                // loads, is at most adsCount. For example, a limit of 2 permits retries at
                // counts 0, 1 and 2.
                if (InterstitialAdManager.shownCount <= AdConfig.adsCount) {
                    AdManagerAdRequest adRequest2 = new AdManagerAdRequest(new AdManagerAdRequest.Builder());
                    // Kind 3 takes InterstitialLoadCallback's default branch, so a success
                    // increments shownCount and a failure falls back to a MAX interstitial.
                    AdManagerInterstitialAd.d(context, InterstitialAdManager.adUnitIdOne, adRequest2, new InterstitialLoadCallback(context, 3));

                }

                break;
        }

    }

    @Override
    public void onAdClicked(Ad ad) {
        switch(this.kind){
            case 0:
                Log.d("FBINTER", "Interstitial ad clicked!");
                break;
            case 1:
                Log.d("FBINTER", "Interstitial ad clicked!");
                break;
            case 2:
                Log.d("FBINTER", "Interstitial ad clicked!");
                break;
            default:
                Log.d("FBINTER", "Interstitial ad clicked!");
                break;
        }

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        switch(this.kind){
            case 0:
                Log.d("FBINTER", "Interstitial ad impression logged!");
                break;
            case 1:
                Log.d("FBINTER", "Interstitial ad impression logged!");
                break;
            case 2:
                Log.d("FBINTER", "Interstitial ad impression logged!");
                break;
            default:
                Log.d("FBINTER", "Interstitial ad impression logged!");
                break;
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        switch(this.kind){
            case 0:
                Log.e("FBINTER", "Interstitial ad displayed.");
                break;
            case 1:
                Log.e("FBINTER", "Interstitial ad displayed.");
                break;
            case 2:
                Log.e("FBINTER", "Interstitial ad displayed.");
                break;
            default:
                Log.e("FBINTER", "Interstitial ad displayed.");
                break;
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        switch(this.kind){
            case 0:
                Log.e("FBINTER", "Interstitial ad dismissed.");
                // Kind 0 only releases the ad; no new load is started after this dismissal.
                if (InterstitialHelper.facebookInterstitial!=null){
                    InterstitialHelper.facebookInterstitial.destroy();
                }


                break;
            case 1:
                Log.e("FBINTER", "Interstitial ad dismissed.");
                // Destroys the dismissed ad before InterstitialAdLoader.loadInterstitial starts
                // the next one, so each dismissal queues a replacement.
                if (InterstitialAdLoader.interstitialAd!=null){
                    InterstitialAdLoader.interstitialAd.destroy();
                }
                InterstitialAdLoader.loadInterstitial(context);

                break;
            case 2:
                Log.e("FBINTER", "Interstitial ad dismissed.");
                // Same pattern for the reward chain: destroy, then reload through
                // RewardInterstitialHelper, which takes the next unit from adQueueC0.
                if (RewardInterstitialHelper.rewardInterstitial!=null){
                    RewardInterstitialHelper.rewardInterstitial.destroy();
                }
                RewardInterstitialHelper.loadRewardInterstitial(context);

                break;
            default:
                Log.e("FBINTER", "Interstitial ad dismissed.");
                if (InterstitialAdManager.fbInterstitialAd!=null){
                    InterstitialAdManager.fbInterstitialAd.destroy();
                }
                break;
        }
    }


}
