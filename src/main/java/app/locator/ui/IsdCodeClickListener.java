/*
 * Handles the ISD code button of the track-mobile-location screen by showing an interstitial over
 * that screen, with a follow-up dispatcher built around this listener.
 */
package app.locator.ui;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActTrack_Mobile_Location;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialHelper;
import app.ads2.AdConfig;
import app.compat.ActionRouter;
import app.compat.AppHelper;

final public class IsdCodeClickListener implements View.OnClickListener {

    final public TCSDA_ActTrack_Mobile_Location location;

    public IsdCodeClickListener(TCSDA_ActTrack_Mobile_Location location) {
        this.location = location;
    }

    public void onClick(View view) {
        // A case-insensitive match on the network name picks the ad path. Any other name, empty
        // included, uses InterstitialHelper. A null name throws.
        if (AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook")) {
            // The Facebook path gets AppHelper kind 18 and the other path ActionRouter kind 21;
            // both are built from this listener and their kind number.
            InterstitialAdManager.showInterstitial(this.location, new AppHelper(this, 18));
        } else {
            InterstitialHelper.showInterstitialAd(this.location, new ActionRouter(this, 21));
        }
    }
}
