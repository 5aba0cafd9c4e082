/*
 * Shows the device's position and place details. onCreate binds the views, wires the back and
 * refresh listeners, and registers one LocationUpdateListener with every enabled provider when the
 * location permission is present. The fields from latitude to address are public and are not
 * written in this class, so code outside it stores and shows the results. onDestroy unregisters
 * the same listener object.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import app.compat.LocalizedActivity;
import app.location.listener.LocationUpdateListener;
import app.locator.ui.LiveLocationBackListener;
import app.locator.ui.LiveLocationLoadingListener;
import app.permissions.PermissionHelper;

/**
 * The device's location: coordinates, then city, state, country and address from the geocoder.
 * Refresh shows the spinner for three seconds.
 */
public class TCSDA_ActLive_Location extends LocalizedActivity {

    /**
     * Views assigned in onCreate and reached through the public binding field.
     */
    public static final class Binding {
        public ProgressBar progressBar;
        public LinearLayout contentLayout;
        public LinearLayout detailsLayout;
        public TextView latitudeText;
        public TextView longitudeText;
        public TextView cityText;
        public TextView stateText;
        public TextView countryText;
        public TextView addressText;
    }

    public final Binding binding = new Binding();
    public double latitude;
    public double longitude;
    public String city;
    public String state;
    public String country;
    public String address;
    public LocationManager locationManager;
    public LocationUpdateListener locationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_live_location);
        ((TextView) findViewById(R.id.tittle)).setText(R.string.callerid_live_location);
        findViewById(R.id.back).setOnClickListener(new LiveLocationBackListener(this));
        binding.progressBar = findViewById(R.id.live_progress);
        binding.contentLayout = findViewById(R.id.content_layout);
        binding.detailsLayout = findViewById(R.id.details_layout);
        binding.latitudeText = findViewById(R.id.latitude_text);
        binding.longitudeText = findViewById(R.id.longitude_text);
        binding.cityText = findViewById(R.id.city_text);
        binding.stateText = findViewById(R.id.state_text);
        binding.countryText = findViewById(R.id.country_text);
        binding.addressText = findViewById(R.id.address_text);
        findViewById(R.id.refresh_location).setOnClickListener(new LiveLocationLoadingListener(this));

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Kept in a field because onDestroy must pass this same instance to removeUpdates.
        locationListener = new LocationUpdateListener(this, 1);
        // The hub opens this screen with the location permission granted.
        if (PermissionHelper.hasLocationPermission(this)) {
            // Each enabled provider can deliver fixes, at most every 1000 ms or after 1 m. With no
            // permission or both providers off, nothing is registered.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    locationManager.requestLocationUpdates(provider, 1000L, 1f, locationListener);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removing a listener that was never registered does nothing, so this also covers the case
        // where no updates were started.
        locationManager.removeUpdates(locationListener);
        super.onDestroy();
    }
}
