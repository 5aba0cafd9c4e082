/*
 * Click handler on the main screen that shows an interstitial ad, choosing the ad path by the
 * configured mediation network name.
 */
package app.screen.listeners;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_MainActivity;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialHelper;
import app.ads2.AdConfig;
import app.compat.MultiActionHandler;

public final class MainActionClickListener implements View.OnClickListener {
    public final TCSDA_MainActivity activity;

    public MainActionClickListener(TCSDA_MainActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        TCSDA_MainActivity act=activity;
        if (AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook")) {
            // GenericDelegate kind 1 takes the default branch of its b(), which opens
            // TCSDA_FirstActivity from this listener's activity.
            InterstitialAdManager.showInterstitial(act,new GenericDelegate(this,1));
        } else {
            InterstitialHelper.showInterstitialAd(act,new MultiActionHandler(this,28));
        }
    }

}
