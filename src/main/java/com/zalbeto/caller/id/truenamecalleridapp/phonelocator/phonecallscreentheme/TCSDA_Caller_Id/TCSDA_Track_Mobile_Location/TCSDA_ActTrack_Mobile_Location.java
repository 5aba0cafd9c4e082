/*
 * Hub for the mobile-location tools. onCreate gives the activity to one click listener per tool,
 * and results for request 111 (location) and 112 (phone) come back through
 * onRequestPermissionsResult. A location grant goes to onLocationPermissionGranted, which needs
 * GPS or network location on and otherwise shows the location-off dialog. A phone grant goes to
 * onTrackingPermissionGranted. Both then show an interstitial on the Facebook path or the other ad
 * path, handing it a callback object built with this activity and a number.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialHelper;
import app.ads2.AdConfig;
import app.animation.LottieCache;
import app.compat.LocalizedActivity;
import app.compat.AppHelper;
import app.compat.MultiActionHandler;
import app.locator.ui.IsdCodeClickListener;
import app.locator.ui.LiveLocationClickListener;
import app.locator.ui.LocationSettingsDialogListener;
import app.locator.ui.NumberLocatorClickListener;
import app.locator.ui.StdCodeClickListener;
import app.locator.ui.TrackBackListener;
import app.permissions.PermissionHelper;

/**
 * The mobile-location hub: live location (location permission, request 111, and location turned
 * on), number locator (phone permission, request 112), STD codes and ISD codes. Each way passes the
 * interstitial gate.
 */
public class TCSDA_ActTrack_Mobile_Location extends LocalizedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_track_mobile_location);
        ((TextView) findViewById(R.id.tittle)).setText(R.string.callerid_track_mobile_location);
        findViewById(R.id.back).setOnClickListener(new TrackBackListener(this));
        findViewById(R.id.live_location).setOnClickListener(new LiveLocationClickListener(this));
        findViewById(R.id.number_locator).setOnClickListener(new NumberLocatorClickListener(this));
        findViewById(R.id.std_code).setOnClickListener(new StdCodeClickListener(this));
        findViewById(R.id.isd_code).setOnClickListener(new IsdCodeClickListener(this));
    }

    /** Live location, once the location permission is there: needs a location provider turned on. */
    public void onLocationPermissionGranted() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The dialog appears only when both GPS and network are off; either one being on goes
        // straight to the ad.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.callerid_location_off_title)
                    .setMessage(R.string.callerid_location_off_message)
                    .setNegativeButton(R.string.callerid_cancel, new LocationSettingsDialogListener(this, 0))
                    .setPositiveButton(R.string.callerid_settings, new LocationSettingsDialogListener(this, 1))
                    .show();
        } else if (AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook")) {
            // The (Object) cast makes Java pick the AppHelper constructor whose first parameter is
            // Object.
            InterstitialAdManager.showInterstitial(this, new AppHelper((Object) this, 19));
        } else {
            // The two ad paths here use different callback types, AppHelper and
            // MultiActionHandler, each with its own number.
            InterstitialHelper.showInterstitialAd(this, new MultiActionHandler(this, 23));
        }
    }

    /** The number locator, once the phone permission is there. */
    public void onTrackingPermissionGranted() {
        // No provider check is needed here, and both ad paths take the same kind of LottieCache
        // callback.
        if (AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook")) {
            InterstitialAdManager.showInterstitial(this, new LottieCache(this, 26));
        } else {
            InterstitialHelper.showInterstitialAd(this, new LottieCache(this, 26));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each code re-reads its own permission through PermissionHelper instead of grantResults;
        // codes other than 111 and 112 are ignored.
        if (requestCode == 111) {
            if (PermissionHelper.hasLocationPermission(this)) {
                onLocationPermissionGranted();
            } else {
                // A refusal brings only a toast, with no retry path on this screen.
                Toast.makeText(this, "Please allow the location permission", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 112) {
            // A refused phone permission likewise brings only a toast, and the number locator is
            // not reached.
            if (PermissionHelper.hasTrackingPermission(this)) {
                onTrackingPermissionGranted();
            } else {
                Toast.makeText(this, "Please allow the phone permission", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
