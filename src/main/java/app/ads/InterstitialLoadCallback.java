/*
 * Handles the results of Ad Manager interstitial loads for four ad chains, told apart by kind. For
 * a loaded ad, startLoad attaches a FullScreenAdCallback of the same kind and, for kind 0 and the
 * default, stores the ad in its helper and bumps a counter. On failure each kind takes its own
 * path: kind 0 rotates adQueueF0 and tries a Facebook interstitial when adsCount is non-negative,
 * kind 2 rotates adQueueI0 and always tries Facebook, the default switches to an AppLovin MAX
 * interstitial, and kind 1 only logs.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import app.ads2.AdConfig;

/**
 * Result callback for AdManagerInterstitialAd.d loads. Its kind values match those of FullScreenAdCallback and
 * FacebookInterstitialListener, so each ad chain keeps its kind across callbacks.
 */
public final class InterstitialLoadCallback extends AdLoadCallback {
    public final Context context;
    public final int kind;

    public InterstitialLoadCallback(Context context, int i){
        this.kind = i;
        this.context = context;
    }
    @Override
    public final void h(Object ad) {

        // All four kinds cast the result to AdManagerInterstitialAd and defer to startLoad, where
        // the kinds differ.
        switch (this.kind) {
            case 0:
                AdManagerInterstitialAd adLoader = (AdManagerInterstitialAd) ad;
                startLoad(adLoader);
                break;
            case 1:
                AdManagerInterstitialAd adLoader1 = (AdManagerInterstitialAd) ad;
                startLoad(adLoader1);
                break;
            case 2:
                AdManagerInterstitialAd adLoader2 = (AdManagerInterstitialAd) ad;
                startLoad(adLoader2);
                break;
            default:
                AdManagerInterstitialAd adLoader3 = (AdManagerInterstitialAd) ad;
                startLoad(adLoader3);
                break;
        }
    }

    @Override
    public final void f(LoadAdError loadAdError) {
        // These two values are read only for the log lines below.
        int intValue = loadAdError.a;
        String str = loadAdError.b;

        Context context = this.context;

        switch (this.kind) {
            case 0:
                InterstitialHelper.interstitialLoader = null;
                // Same wraparound as the other queues: the index goes from -1 to 0 on the first
                // failure, and with two entries it then alternates 0, 1, 0.
                if (InterstitialHelper.primaryIndex >= AdConfig.adQueueF0.size() - 1) {
                    InterstitialHelper.primaryIndex = 0;
                } else {
                    InterstitialHelper.primaryIndex += 1;
                }
                try {
                    InterstitialHelper.fallbackAdId = AdConfig.adQueueF0.get(InterstitialHelper.primaryIndex);
                } catch (Exception e) {
                    InterstitialHelper.fallbackAdId = "0";
                }
                // The Facebook fallback is attempted only when adsCount is non-negative.
                if (AdConfig.adsCount >= 0) {
                    InterstitialHelper.facebookInterstitial = new InterstitialAd(context, InterstitialHelper.fallbackAdId);
                    // On a further error, kind 0 of this listener moves to a MAX interstitial, so
                    // the chain runs Ad Manager, then Facebook, then MAX.
                    InterstitialAdListener listener = new FacebookInterstitialListener(context,0);
                    InterstitialHelper.facebookInterstitial.loadAd(
                            InterstitialHelper.facebookInterstitial.buildLoadAdConfig()
                                    .withAdListener(listener)
                                    .build());
                }
                Log.e("saugre","ADX_FBMedi_Inter adx: " + intValue + " message: " + str);

                break;
            case 1:
                // Kind 1 stops here; its loads start from FacebookInterstitialListener or from a
                // dismissal.
                Log.e("saugre","SpeedInter adx: " + intValue + " message: " + str);

                break;
            case 2:
                if (RewardInterstitialHelper.adIndex >= AdConfig.adQueueI0.size() - 1) {
                    RewardInterstitialHelper.adIndex = 0;
                } else {
                    RewardInterstitialHelper.adIndex += 1;
                }
                try {
                    RewardInterstitialHelper.fallbackAdUnitId = AdConfig.adQueueI0.get(RewardInterstitialHelper.adIndex);
                } catch (Exception e) {
                    RewardInterstitialHelper.fallbackAdUnitId = "0";
                }
                // Kind 2 always falls back to Facebook, with no adsCount check.
                RewardInterstitialHelper.rewardInterstitial = new InterstitialAd(context, RewardInterstitialHelper.fallbackAdUnitId);
                // FacebookInterstitialListener kind 2 ends the chain on error and reloads the
                // reward interstitial on dismissal.
                InterstitialAdListener listener2 = new FacebookInterstitialListener(context,2);
                RewardInterstitialHelper.rewardInterstitial.loadAd(
                        RewardInterstitialHelper.rewardInterstitial.buildLoadAdConfig()
                                .withAdListener(listener2)
                                .build());
                Log.e("saugre","ADX_FBMedi_Inter adx: " + intValue + " message: " + str);
                break;
            default:
                InterstitialAdManager.fallbackAd = null;
                // The default falls straight to MAX on fallbackIdJ0. The cast needs an Activity
                // context.
                InterstitialAdManager.maxInterstitialAd = new MaxInterstitialAd(AdConfig.fallbackIdJ0, (Activity) context);
                InterstitialAdManager.maxInterstitialAd.setExtraParameter("container_view_ads", "true");
                InterstitialAdManager.maxInterstitialAd.setListener(new MaxAdReloadListener(3));
                InterstitialAdManager.maxInterstitialAd.loadAd();
                Log.e("saugre","SpeedInter adx: " + intValue + " message: " + str);

                break;
        }

    }

    /**
     * Attaches a show callback carrying the same kind. Kind 0 and the default also store the ad in
     * their helper and count successful loads. The default's shownCount is later checked against
     * adsCount before another retry.
     */
    public final void startLoad(AdManagerInterstitialAd ad) {
        switch (this.kind) {
            case 0:
                Log.e("QWERT", "ADX_FB Inter LOAD");
                InterstitialHelper.requestCount++;
                InterstitialHelper.interstitialLoader = ad;
                ad.b(new FullScreenAdCallback(this, 0));
                break;
            case 1:
                Log.e("QWERT", "FB_native1 adx LOAD");
                // Passing this as holder lets FullScreenAdCallback reload with this callback's
                // context when the ad is dismissed.
                ad.b(new FullScreenAdCallback(this, 1));

                break;
            case 2:
                Log.e("QWERT", "ADX_FB Inter LOAD");
                ad.b(new FullScreenAdCallback(this, 2));

                break;
            default:
                Log.e("QWERT", "FB_native1 adx LOAD");

                InterstitialAdManager.shownCount++;
                InterstitialAdManager.fallbackAd = ad;
                // Kind 3 lands in FullScreenAdCallback's default, which clears fallbackAd on show
                // failure or dismissal.
                ad.b(new FullScreenAdCallback(this, 3));

                break;
        }
    }
}
