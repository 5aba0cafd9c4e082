/*
 * On click, shows an interstitial over TCSDA_FirstActivity, choosing the ad helper by
 * AdConfig.mediationNetworkName and giving it a dispatcher that holds this listener and a kind
 * number.
 */
package app.screen.listeners;

import android.view.View;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialHelper;
import app.ads2.AdConfig;
import app.compat.ActionRouter;
import app.work.runtime.AdRunnable;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_FirstActivity;

public final class LocationInformationClickListener implements View.OnClickListener {
    public final TCSDA_FirstActivity activity;

    public LocationInformationClickListener(TCSDA_FirstActivity firstActivity) {
        activity = firstActivity;
    }

    @Override
    public void onClick(View v) {
        // The match ignores case, so "FACEBOOK" also uses InterstitialAdManager. Every other
        // network name goes through InterstitialHelper.
        if (AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook")) {
            // ActionRouter kind 23 on this path and AdRunnable kind 25 below select the follow-up,
            // so a change of destination must be made in both dispatcher classes.
            InterstitialAdManager.showInterstitial(activity, new ActionRouter(this, 23));
        } else {
            InterstitialHelper.showInterstitialAd(activity, new AdRunnable(this, 25));
        }
    }
}
