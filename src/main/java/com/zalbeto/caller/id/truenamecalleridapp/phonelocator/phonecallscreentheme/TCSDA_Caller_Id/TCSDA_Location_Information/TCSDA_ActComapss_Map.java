/*
 * Asks the system location service for updates from the GPS and network providers, each one only
 * when it is enabled and the location permission is held. Every update goes to one
 * LocationUpdateListener built with this activity. The binding, latitude and longitude fields are
 * public, and this class itself never writes latitude or longitude. onDestroy removes the listener
 * so no update arrives after the screen is gone.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information;

import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import app.compat.LocalizedActivity;
import app.location.listener.LocationUpdateListener;
import app.location.listener.MapBackClickListener;
import app.permissions.PermissionHelper;

/**
 * The device's current latitude and longitude from the location providers; the spinner shows
 * until the first fix.
 */
public class TCSDA_ActComapss_Map extends LocalizedActivity {

    public static final class Binding {
        public ProgressBar progressBar;
        public ScrollView scrollView;
        public TextView latitudeText;
        public TextView longitudeText;
    }

    /**
     * Created with the activity; its view fields are filled in onCreate.
     */
    public final Binding binding = new Binding();
    public double latitude;
    public double longitude;
    public LocationManager locationManager;
    public LocationUpdateListener locationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_comapss_map);
        ((TextView) findViewById(R.id.tittle)).setText(R.string.callerid_compass_map);
        findViewById(R.id.back).setOnClickListener(new MapBackClickListener(this));
        binding.progressBar = findViewById(R.id.map_progress);
        binding.scrollView = findViewById(R.id.map_scroll);
        binding.latitudeText = findViewById(R.id.latitude_text);
        binding.longitudeText = findViewById(R.id.longitude_text);

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Built even when the permission is missing, so onDestroy always has a listener to remove.
        locationListener = new LocationUpdateListener(this, 0);
        // The hub opens this screen with the location permission granted.
        if (PermissionHelper.hasLocationPermission(this)) {
            // Both providers share one listener, so whichever answers first gives the first fix. A
            // disabled provider is skipped, and with both off no update ever comes.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    // At most one update per second, and only after at least one metre of
                    // movement, from each provider.
                    locationManager.requestLocationUpdates(provider, 1000L, 1f, locationListener);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Called even when no update was ever requested, for example when the permission was
        // missing or both providers were off.
        locationManager.removeUpdates(locationListener);
        super.onDestroy();
    }
}
