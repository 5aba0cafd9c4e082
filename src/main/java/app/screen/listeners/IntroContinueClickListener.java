/*
 * Click handler for the intro screen's continue action that shows an interstitial ad, passing this
 * listener wrapped with a kind number as the ad callback.
 */
package app.screen.listeners;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_IntroActivity;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialHelper;
import app.ads2.AdConfig;
import app.compat.AppHelper;
import app.compat.MultiActionHandler;

public final class IntroContinueClickListener implements View.OnClickListener{
    public final TCSDA_IntroActivity activity;

    public IntroContinueClickListener(TCSDA_IntroActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        TCSDA_IntroActivity act=activity;
        // The ad path follows a case-insensitive match on the configured mediation network name;
        // every other name uses InterstitialHelper.
        if (AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook")) {
            InterstitialAdManager.showInterstitial(act, new MultiActionHandler(this,27));
        } else {
            InterstitialHelper.showInterstitialAd(act, new AppHelper(this,23));
        }
    }

}
