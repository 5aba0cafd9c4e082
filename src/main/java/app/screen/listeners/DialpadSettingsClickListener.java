/*
 * On click, shows an interstitial over TCSDA_FirstActivity through the ad helper chosen by
 * AdConfig.mediationNetworkName, passing a dispatcher built from this listener and a kind number.
 */
package app.screen.listeners;

import android.view.View;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialHelper;
import app.ads2.AdConfig;
import app.animation.LottieCache;
import app.work.runtime.AdRunnable;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_FirstActivity;

public final class DialpadSettingsClickListener implements View.OnClickListener {
    public final TCSDA_FirstActivity activity;

    public DialpadSettingsClickListener(TCSDA_FirstActivity firstActivity) {
        activity = firstActivity;
    }

    @Override
    public void onClick(View v) {
        // The network name is compared without case. Anything other than Facebook is served by
        // InterstitialHelper.
        if (AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook")) {
            // AdRunnable kind 26 here and LottieCache kind 29 below pick the follow-up step; a
            // null network name throws NullPointerException before either runs.
            InterstitialAdManager.showInterstitial(activity, new AdRunnable(this, 26));
        } else {
            InterstitialHelper.showInterstitialAd(activity, new LottieCache(this, 29));
        }
    }
}
