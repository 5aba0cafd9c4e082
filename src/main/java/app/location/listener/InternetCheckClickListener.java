/*
 * Checks connectivity for the location-information activity when clicked. With a connection, it
 * shows an interstitial ad through one of two ad helpers, picked by the configured mediation
 * network name. Each helper gets a callback object built from this listener and a numeric code.
 * Without a connection, it shows a toast, and no ad helper is called.
 */
package app.location.listener;

import android.view.View;
import android.widget.Toast;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_ActLocation_Information;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialHelper;
import app.ads2.AdConfig;
import app.compat.ActionRouter;
import app.compat.AppHelper;

public final class InternetCheckClickListener implements View.OnClickListener {

    public final TCSDA_ActLocation_Information activity;

    public InternetCheckClickListener(TCSDA_ActLocation_Information activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        if (TCSDA_ActLocation_Information.isInternetAvailable(activity)) {
            // mediationNetworkName must be non-null. The match ignores case, so "facebook" also
            // selects this branch.
            if (AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook")) {
                // The callback classes and their codes differ per branch (17 here, 19 below), so
                // the two ad paths hand over distinct objects.
                InterstitialAdManager.showInterstitial(activity, new AppHelper(this,17));
            } else {
                InterstitialHelper.showInterstitialAd(activity, new ActionRouter(this,19));
            }
        } else {
            Toast.makeText(activity, "Please enable internet connection to further proceed!", Toast.LENGTH_SHORT).show();
        }
    }
}
