/*
 * Does the same check as the first permission button, but on its own button. Missing permissions
 * are requested under code 112, which is distinct from the 111 used by
 * LocationPermissionClickListener, so the results of the two requests can be told apart. With
 * permissions granted, it shows an interstitial ad through one of two helpers, chosen by the
 * mediation network name. Each helper gets a callback built from this listener with codes 23 or
 * 21.
 */
package app.location.listener;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_ActLocation_Information;

import app.animation.LottieCache;
import app.compat.MultiActionHandler;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialHelper;
import app.ads2.AdConfig;

import app.permissions.PermissionHelper;

public final class LocationPermissionRetryListener implements View.OnClickListener {

    public final TCSDA_ActLocation_Information activity;

    public LocationPermissionRetryListener(TCSDA_ActLocation_Information activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {

        if (!PermissionHelper.hasPermissions(activity)) {
            PermissionHelper.requestPermissions(activity, 112);
        } else {
            // Reached only with permissions granted. mediationNetworkName must be non-null, and any
            // casing of "Facebook" takes the first branch.
            if (AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook")) {
                InterstitialAdManager.showInterstitial(activity,new LottieCache(this,23));
            } else {
                InterstitialHelper.showInterstitialAd(activity, new MultiActionHandler(this,21));
            }
        }
    }
}
