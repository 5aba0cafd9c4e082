/*
 * Loads reward-chain interstitials through Ad Manager, picking each unit id by rotating a static
 * index over AdConfig.adQueueC0 and routing results to InterstitialLoadCallback kind 2. On a load
 * failure, that callback rotates adIndex over adQueueI0 into fallbackAdUnitId and loads a Facebook
 * interstitial into rewardInterstitial.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import app.ads2.AdConfig;

public abstract class RewardInterstitialHelper {
    public static String adUnitId = "0";
    public static String fallbackAdUnitId = "0";
    public static int adIndex = -1;
    public static int rewardIndex = -1;
    public static InterstitialAd rewardInterstitial;

    public static void loadRewardInterstitial(Context context) {
        Log.e("G_to_f_Inter", "ad_reward_array"+rewardIndex);
        Log.e("G_to_f_Inter", "ad_reward_array"+AdConfig.adQueueC0.size());
        // Draws from adQueueC0, the same queue InterstitialAdLoader's AdMob fallback uses, but with
        // its own index rewardIndex.
        if (rewardIndex >= AdConfig.adQueueC0.size() - 1)
            rewardIndex = 0;
        else
            rewardIndex++;

        try {
            adUnitId = AdConfig.adQueueC0.get(rewardIndex);
        } catch (Exception e) {
            adUnitId = "0";
        }
        // A null context still advances rewardIndex and sets adUnitId, but no request is sent.
        if (context != null) {
            AdManagerAdRequest adRequest = new AdManagerAdRequest(new AdManagerAdRequest.Builder());
            AdManagerInterstitialAd.d(context, adUnitId, adRequest, new InterstitialLoadCallback(context, 2));
        }

    }
}
