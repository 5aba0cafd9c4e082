/*
 * On click, picks the ad call by the mediation network name, compared ignoring case, and hands it
 * a fresh ActionRouter holding this listener; the follow-up is the same on both paths.
 */
package app.personalize.listeners;

import android.view.View;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialHelper;
import app.ads2.AdConfig;
import app.compat.ActionRouter;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Activity_Of_Personalize;

/**
 * The photo-dialer button of the personalize hub: opens the photo dialer through the interstitial
 * gate (ActionRouter kind 14 on both paths).
 */
public final class PhotoDialerClickListener implements View.OnClickListener {
    public final TCSDA_Activity_Of_Personalize activity;

    public PhotoDialerClickListener(TCSDA_Activity_Of_Personalize activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null network name throws here before any ad is shown.
        if (AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook")) {
            InterstitialAdManager.showInterstitial(activity, new ActionRouter(this, 14));
        } else {
            InterstitialHelper.showInterstitialAd(activity, new ActionRouter(this, 14));
        }
    }
}
