/*
 * Hub for the location tools. Each button hands this activity to a listener, and those listeners,
 * the ad callbacks and permission results come back through the static entry points here. Five of
 * those entry points end in openCompassMap, which hides the retry bar and opens the compass/map
 * only if GPS or network location is on, otherwise offering a settings dialog; the other two open
 * TCSDA_Address_Finder. onRequestPermissionsResult turns a grant into an interstitial, choosing
 * the callback object by request code and by whether AdConfig names Facebook. A refusal shows a
 * toast and, except for 113, the retry bar.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialHelper;
import app.ads2.AdConfig;
import app.compat.ActionRouter;
import app.compat.LocalizedActivity;
import app.location.listener.AddressFinderClickListener;
import app.location.listener.InternetCheckClickListener;
import app.location.listener.LocationInfoAdCloseCallback;
import app.location.listener.LocationInfoBackListener;
import app.location.listener.LocationInfoLifecycleCallback;
import app.location.listener.LocationPermissionClickListener;
import app.location.listener.LocationPermissionRetryListener;
import app.location.listener.LocationSettingsDialogListener;
import app.permissions.PermissionHelper;

/**
 * The location-information hub: live weather (needs the internet), compass/map (needs the location
 * permission and location turned on) and the address finder (needs the location permission). Each
 * way passes the interstitial gate. A refused request for the compass/map shows the retry bar, which
 * asks again (request 112).
 */
public class TCSDA_ActLocation_Information extends LocalizedActivity {

    /**
     * Hidden by openCompassMap every time the compass/map path is reached, and made visible only
     * by a refused request other than 113.
     */
    public View retryBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_location_information);
        ((TextView) findViewById(R.id.tittle)).setText(R.string.callerid_location_information);
        // Each listener receives this activity, so the static methods below take it as their
        // argument instead of being instance methods.
        findViewById(R.id.back).setOnClickListener(new LocationInfoBackListener(this));
        findViewById(R.id.live_weather).setOnClickListener(new InternetCheckClickListener(this));
        findViewById(R.id.compass_map).setOnClickListener(new LocationPermissionClickListener(this));
        findViewById(R.id.address_finder).setOnClickListener(new AddressFinderClickListener(this));
        retryBar = findViewById(R.id.permission_retry);
        retryBar.setOnClickListener(new LocationPermissionRetryListener(this));
    }

    /**
     * True only when an active network exists and reports itself connected. With no active
     * network, getActiveNetworkInfo gives null and the result is false.
     */
    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** The compass/map button, after its ad. */
    public static void handlePermissionClick(TCSDA_ActLocation_Information activity) {
        openCompassMap(activity);
    }

    /** The compass/map, once request 111 is granted and its ad is over. */
    public static void handleContinueClick(TCSDA_ActLocation_Information activity) {
        openCompassMap(activity);
    }

    /** The retry bar, after its ad (Facebook path). */
    public static void onRetryAction(TCSDA_ActLocation_Information activity) {
        openCompassMap(activity);
    }

    /** The retry bar, after its ad. */
    public static void launch(TCSDA_ActLocation_Information activity) {
        openCompassMap(activity);
    }

    /** The address-finder button, after its ad. */
    public static void onSecondaryAction(TCSDA_ActLocation_Information activity) {
        activity.startActivity(new Intent(activity, TCSDA_Address_Finder.class));
    }

    /** The compass/map, once the retry request (112) is granted and its ad is over. */
    public static void openPrimaryFeature(TCSDA_ActLocation_Information activity) {
        openCompassMap(activity);
    }

    /** The address finder, once request 113 is granted and its ad is over. */
    public static void openSecondaryFeature(TCSDA_ActLocation_Information activity) {
        activity.startActivity(new Intent(activity, TCSDA_Address_Finder.class));
    }

    /** The compass/map needs a location provider turned on; otherwise the settings dialog. */
    private static void openCompassMap(TCSDA_ActLocation_Information activity) {
        // Hiding the retry bar first means it is gone whether the map opens or the dialog shows.
        activity.retryBar.setVisibility(View.GONE);
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Either enabled provider opens the map. Only with both off does the dialog appear, and
        // its two buttons share one listener type, told apart by the 0 and 1 each is built with.
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            activity.startActivity(new Intent(activity, TCSDA_ActComapss_Map.class));
        } else {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.callerid_location_off_title)
                    .setMessage(R.string.callerid_location_off_message)
                    .setNegativeButton(R.string.callerid_cancel, new LocationSettingsDialogListener(activity, 0))
                    .setPositiveButton(R.string.callerid_settings, new LocationSettingsDialogListener(activity, 1))
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant is read from PermissionHelper.hasPermissions rather than grantResults, so the
        // outcome reflects that check at this moment, whichever request code came back.
        if (!PermissionHelper.hasPermissions(this)) {
            // A refused 113 (address finder) brings only the toast; 111, 112 or any other code
            // also brings back the retry bar.
            if (requestCode != 113) {
                retryBar.setVisibility(View.VISIBLE);
            }
            Toast.makeText(this, "Please allow the permissions", Toast.LENGTH_SHORT).show();
            return;
        }
        // The comparison ignores case, so "facebook" also picks the InterstitialAdManager path;
        // any other name uses InterstitialHelper.
        boolean facebook = AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook");
        // Request 111 is handled with ActionRouter built with 20 on either ad path.
        if (requestCode == 111) {
            if (facebook) {
                InterstitialAdManager.showInterstitial(this, new ActionRouter(this, 20));
            } else {
                InterstitialHelper.showInterstitialAd(this, new ActionRouter(this, 20));
            }
        } else {
            // Every other code maps to a mode: 112 gives 0 and anything else gives 1, so 113 and
            // any unexpected code share mode 1.
            int mode = requestCode == 112 ? 0 : 1;
            if (facebook) {
                InterstitialAdManager.showInterstitial(this, new LocationInfoLifecycleCallback(this, mode));
            } else {
                InterstitialHelper.showInterstitialAd(this, new LocationInfoAdCloseCallback(this, mode));
            }
        }
    }
}
