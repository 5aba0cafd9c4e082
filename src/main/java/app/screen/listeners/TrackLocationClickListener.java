/*
 * On click, shows an interstitial over TCSDA_FirstActivity through the ad helper picked by
 * AdConfig.mediationNetworkName, handing it a dispatcher built from this listener and a kind
 * number.
 */
package app.screen.listeners;

import android.view.View;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialHelper;
import app.ads2.AdConfig;
import app.animation.LottieCache;
import app.compat.MultiActionHandler;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_FirstActivity;

public final class TrackLocationClickListener implements View.OnClickListener {
    public final TCSDA_FirstActivity activity;

    public TrackLocationClickListener(TCSDA_FirstActivity firstActivity) {
        activity = firstActivity;
    }

    @Override
    public void onClick(View v) {
        // The match ignores case, so "facebook" also takes the InterstitialAdManager path. Any
        // other name goes through InterstitialHelper.
        if (AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook")) {
            // LottieCache kind 27 here and MultiActionHandler kind 24 below select the follow-up
            // step; a null network name throws NullPointerException.
            InterstitialAdManager.showInterstitial(activity, new LottieCache(this, 27));
        } else {
            InterstitialHelper.showInterstitialAd(activity, new MultiActionHandler(this, 24));
        }
    }
}
