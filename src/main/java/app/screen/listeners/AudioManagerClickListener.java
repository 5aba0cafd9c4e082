/*
 * On click, shows an interstitial over TCSDA_FirstActivity, picking the ad path by
 * AdConfig.mediationNetworkName and handing that path a dispatcher built from this listener and a
 * kind number.
 */
package app.screen.listeners;

import android.view.View;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialHelper;
import app.ads2.AdConfig;
import app.compat.AppHelper;
import app.compat.MultiActionHandler;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_FirstActivity;

public final class AudioManagerClickListener implements View.OnClickListener {
    /**
     * The activity the ad shows over; public, so code holding this listener can read it.
     */
    public final TCSDA_FirstActivity activity;

    public AudioManagerClickListener(TCSDA_FirstActivity firstActivity) {
        activity = firstActivity;
    }

    @Override
    public void onClick(View v) {
        // The comparison ignores case, so any spelling of Facebook uses InterstitialAdManager. The
        // rest go through InterstitialHelper.
        if (AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook")) {
            // Each path has its own dispatcher class and kind, 26 here and 22 below, which choose
            // the follow-up step; a null network name throws NullPointerException first.
            InterstitialAdManager.showInterstitial(activity, new MultiActionHandler(this, 26));
        } else {
            InterstitialHelper.showInterstitialAd(activity, new AppHelper(this, 22));
        }
    }
}
