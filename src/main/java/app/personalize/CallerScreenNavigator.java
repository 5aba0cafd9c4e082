/*
 * On click, shows an interstitial over the personalize hub, choosing the ad path by the configured
 * mediation network. It passes itself, with a kind number, to the dispatcher for that path.
 */
package app.personalize;

import android.view.View;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialHelper;
import app.ads2.AdConfig;
import app.animation.LottieCache;
import app.compat.MultiActionHandler;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Activity_Of_Personalize;

/**
 * The caller-screen button of the personalize hub: opens the caller-screen hub through the
 * interstitial gate. Both dispatchers get this object: MultiActionHandler kind 18 reads it as the
 * navigator, LottieCache kind 19 as the holder.
 */
public final class CallerScreenNavigator extends ActivityHolder implements View.OnClickListener {

    public CallerScreenNavigator(TCSDA_Activity_Of_Personalize activity) {
        super(activity);
    }

    @Override
    public void onClick(View v) {
        // The name is compared ignoring case and must be non-null; any name other than Facebook,
        // empty included, takes the InterstitialHelper path.
        if (AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook")) {
            InterstitialAdManager.showInterstitial(activity, new MultiActionHandler(this, 18));
        } else {
            InterstitialHelper.showInterstitialAd(activity, new LottieCache(this, 19));
        }
    }
}
