/*
 * Handles the address-finder button of the location information screen. Without all the feature
 * permissions it requests them; otherwise it shows an interstitial through the path the mediation
 * network picks, handing that path a dispatcher built from this listener.
 */
package app.location.listener;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_ActLocation_Information;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialHelper;
import app.ads2.AdConfig;
import app.animation.LottieCache;
import app.work.runtime.AdRunnable;

import app.permissions.PermissionHelper;

public final class AddressFinderClickListener implements View.OnClickListener {

    public final TCSDA_ActLocation_Information activity;

    public AddressFinderClickListener(TCSDA_ActLocation_Information activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {

        // hasPermissions needs fine and coarse location, contacts, phone state and call permission
        // all granted; one missing permission sends the click to the request.
        if (!PermissionHelper.hasPermissions(activity)) {
            // Request code 113 marks this button's request, so its result can be matched when
            // permissions come back.
            PermissionHelper.requestPermissions(activity, 113);
        } else {
            // Runs only after permissions are granted. mediationNetworkName must be non-null, and
            // the comparison ignores case.
            if (AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook")) {
                // Each path gets a dispatcher holding this listener and a kind number: AdRunnable
                // 21 here, LottieCache 24 on the other path.
                InterstitialAdManager.showInterstitial(activity, new AdRunnable(this,21));
            } else {
                InterstitialHelper.showInterstitialAd(activity, new LottieCache(this,24));
            }
        }
    }
}
