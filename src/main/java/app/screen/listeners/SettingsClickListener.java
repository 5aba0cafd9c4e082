/*
 * On click, shows an interstitial over TCSDA_FirstActivity, routing by
 * AdConfig.mediationNetworkName to one of two ad helpers, each given a dispatcher that holds this
 * listener and a kind number.
 */
package app.screen.listeners;

import android.view.View;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialHelper;
import app.ads2.AdConfig;
import app.compat.ActionRouter;
import app.work.runtime.AdRunnable;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_FirstActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final TCSDA_FirstActivity activity;

    public SettingsClickListener(TCSDA_FirstActivity firstActivity) {
        activity = firstActivity;
    }

    @Override
    public void onClick(View v) {
        // Case is ignored when matching Facebook. Every other mediation name, known or not, goes
        // through InterstitialHelper.
        if (AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook")) {
            // ActionRouter kind 25 here and AdRunnable kind 27 below choose the follow-up, so both
            // cases must change together to move where the click leads.
            InterstitialAdManager.showInterstitial(activity, new ActionRouter(this, 25));
        } else {
            InterstitialHelper.showInterstitialAd(activity, new AdRunnable(this, 27));
        }
    }
}
