/*
 * Routes a tap on the dialer hub's button through one of two interstitial helpers, chosen by the
 * configured mediation network, and hands each the same ActionRouter so the follow-up action is
 * identical either way.
 */
package app.dialer.listeners;

import android.view.View;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialHelper;
import app.ads2.AdConfig;
import app.compat.ActionRouter;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Photo_Phone_Dialer_Activity;

/**
 * The button-style button of the photo dialer hub: opens the button-style screen through the
 * interstitial gate (ActionRouter kind 16 on both paths).
 */
public final class ButtonStyleClickListener implements View.OnClickListener {
    public final TCSDA_Photo_Phone_Dialer_Activity activity;

    public ButtonStyleClickListener(TCSDA_Photo_Phone_Dialer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The network name is compared ignoring case; any other value, including an empty one,
        // takes the InterstitialHelper path.
        if (AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook")) {
            InterstitialAdManager.showInterstitial(activity, new ActionRouter(this, 16));
        } else {
            InterstitialHelper.showInterstitialAd(activity, new ActionRouter(this, 16));
        }
    }
}
