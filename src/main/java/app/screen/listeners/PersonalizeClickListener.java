/*
 * On click, shows an interstitial over TCSDA_FirstActivity through one of two ad helpers picked by
 * AdConfig.mediationNetworkName, handing each a dispatcher made of this listener and a kind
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

public final class PersonalizeClickListener implements View.OnClickListener {
    public final TCSDA_FirstActivity activity;

    public PersonalizeClickListener(TCSDA_FirstActivity firstActivity) {
        activity = firstActivity;
    }

    @Override
    public void onClick(View v) {
        // The name comparison ignores case. Only a Facebook network uses InterstitialAdManager;
        // all others, including an empty name, use InterstitialHelper.
        if (AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook")) {
            // LottieCache kind 28 here and MultiActionHandler kind 25 below select the follow-up
            // step; a null network name throws NullPointerException before either helper is
            // called.
            InterstitialAdManager.showInterstitial(activity, new LottieCache(this, 28));
        } else {
            InterstitialHelper.showInterstitialAd(activity, new MultiActionHandler(this, 25));
        }
    }
}
