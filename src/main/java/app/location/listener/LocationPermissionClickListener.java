/*
 * Acts on a click from the location-information activity. If PermissionHelper reports the needed
 * permissions as missing, it requests them under code 111 and stops there. Once they are granted,
 * a later click shows an interstitial ad through one of two helpers, picked by the mediation
 * network name. Each helper gets a callback built from this listener and a numeric code.
 */
package app.location.listener;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_ActLocation_Information;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialHelper;
import app.ads2.AdConfig;
import app.compat.ActionRouter;
import app.work.runtime.AdRunnable;

import app.permissions.PermissionHelper;

public final class LocationPermissionClickListener implements View.OnClickListener {

    public final TCSDA_ActLocation_Information activity;

    public LocationPermissionClickListener(TCSDA_ActLocation_Information activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        if (!PermissionHelper.hasPermissions(activity)) {
            // Nothing else happens on this click, so the ad path is taken only when the user
            // clicks again after granting.
            PermissionHelper.requestPermissions(activity, 111);
        } else {
            // An ad is attempted only once permissions are granted. mediationNetworkName must be
            // non-null, and the case-insensitive match also accepts "facebook".
            if (AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook")) {
                InterstitialAdManager.showInterstitial(activity, new ActionRouter(this,18));
            } else {
                InterstitialHelper.showInterstitialAd(activity, new AdRunnable(this,20));
            }
        }
    }
}
