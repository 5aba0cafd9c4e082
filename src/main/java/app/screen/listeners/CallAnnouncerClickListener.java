/*
 * On click, shows an interstitial over TCSDA_FirstActivity through one of two ad helpers, chosen
 * by AdConfig.mediationNetworkName, passing a dispatcher that holds this listener and a kind
 * number.
 */
package app.screen.listeners;

import android.view.View;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialHelper;
import app.ads2.AdConfig;
import app.compat.ActionRouter;
import app.compat.AppHelper;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_FirstActivity;

public final class CallAnnouncerClickListener implements View.OnClickListener {
    public final TCSDA_FirstActivity activity;

    public CallAnnouncerClickListener(TCSDA_FirstActivity firstActivity) {
        activity = firstActivity;
    }

    @Override
    public void onClick(View v) {
        // Case is ignored in the network check. Non-Facebook names, including unexpected ones,
        // fall through to InterstitialHelper.
        if (AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook")) {
            // AppHelper kind 21 on this path and ActionRouter kind 24 below select the follow-up;
            // changing where the click leads means changing the case in each class.
            InterstitialAdManager.showInterstitial(activity, new AppHelper(this, 21));
        } else {
            InterstitialHelper.showInterstitialAd(activity, new ActionRouter(this, 24));
        }
    }
}
