/*
 * Click handler for the intro pager's next control: it advances one page while pages remain, and
 * from the last page it shows an interstitial ad with this listener wrapped as the callback.
 */
package app.screen.listeners;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_IntroActivity;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialHelper;
import app.ads2.AdConfig;
import app.compat.ActionRouter;
import app.work.runtime.AdRunnable;

public final class IntroNextClickListener implements View.OnClickListener{
    public final TCSDA_IntroActivity activity;

    public IntroNextClickListener(TCSDA_IntroActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        TCSDA_IntroActivity act=activity;
        // Example: with 3 layouts, a tap on page 1 computes 2 and moves there; a tap on page 2
        // computes 3, which is not below 3, so the ad path runs.
        int current = act.viewPager.getCurrentItem() + 1;
        if (current < act.layouts.length) {
            act.viewPager.setCurrentItem(current);
        } else {
            // Each network branch passes its own wrapper kind, 26 or 28.
            if (AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook")) {
                InterstitialAdManager.showInterstitial(act, new ActionRouter(this,26));
            } else {
                InterstitialHelper.showInterstitialAd(act, new AdRunnable(this,28));
            }

        }
    }

}
