/*
 * Handles the STD code button of the track-mobile-location screen. It shows an interstitial over
 * that screen and hands it a dispatcher built around this listener.
 */
package app.locator.ui;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActTrack_Mobile_Location;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialHelper;
import app.ads2.AdConfig;
import app.animation.LottieCache;
import app.compat.MultiActionHandler;

final public class StdCodeClickListener implements View.OnClickListener {

    final public TCSDA_ActTrack_Mobile_Location location;

    public StdCodeClickListener(TCSDA_ActTrack_Mobile_Location location) {
        this.location = location;
    }

    public void onClick(View view) {
        // A case-insensitive match on the network name picks the ad path. Any other name, empty
        // included, uses InterstitialHelper. A null name throws.
        if (AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook")) {
            // LottieCache kind 25 on the Facebook path, MultiActionHandler kind 22 otherwise; both
            // are constructed with this listener.
            InterstitialAdManager.showInterstitial(this.location, new LottieCache(this, 25));
        } else {
            InterstitialHelper.showInterstitialAd(this.location, new MultiActionHandler(this, 22));
        }
    }
}
