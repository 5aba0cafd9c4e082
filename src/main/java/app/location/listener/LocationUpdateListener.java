/*
 * Receives location fixes and passes each one to one of two screens, chosen by the mode given at
 * construction. Mode 0 fills the compass map screen at once. Any other mode stores the fix on the
 * live location screen, reverse-geocodes it on a worker thread, and fills city, state, country and
 * address on the main thread. The target is cast directly, so it must be an instance of the screen
 * that its mode selects.
 */
package app.location.listener;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.view.View;

import app.compat.LocalizedActivity;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_ActComapss_Map;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActLive_Location;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public final class LocationUpdateListener implements LocationListener {

    public final int mode;
    public final LocalizedActivity target;

    public LocationUpdateListener(LocalizedActivity target, int mode){
        this.mode = mode; this.target = target;
    }

    @Override
    public final void onLocationChanged(Location currentLocation) {
        int currentMode = mode; LocalizedActivity act = target;
        // mode 0 updates the compass map screen, any other mode the live location screen
        switch (currentMode){
            case 0:
                TCSDA_ActComapss_Map mapActivity = (TCSDA_ActComapss_Map)act;
                // This runs on every fix, so the first fix ends the loading state and later fixes
                // only refresh the numbers.
                mapActivity.binding.progressBar.setVisibility(View.GONE);
                mapActivity.binding.scrollView.setVisibility(View.VISIBLE);
                mapActivity.latitude = currentLocation.getLatitude();
                mapActivity.longitude = currentLocation.getLongitude();
                mapActivity.binding.latitudeText.setText(String.valueOf(mapActivity.latitude));
                mapActivity.binding.longitudeText.setText(String.valueOf(mapActivity.longitude));
                break;
            default:
                TCSDA_ActLive_Location liveActivity = (TCSDA_ActLive_Location)act;
                // The spinner is shown for each new fix and is hidden again only when a lookup
                // returns at least one address.
                liveActivity.binding.progressBar.setVisibility(View.VISIBLE);
                liveActivity.latitude = currentLocation.getLatitude();
                liveActivity.longitude = currentLocation.getLongitude();
                // A new Geocoder is built for every fix and returns place names in the device's
                // default locale.
                Geocoder geocoder = new Geocoder(liveActivity, Locale.getDefault());
                // Local copies let the worker capture this fix's values rather than fields that a
                // later fix may overwrite before the lookup ends.
                double latitude = liveActivity.latitude, longitude = liveActivity.longitude;
                // The geocoder may block while it resolves the coordinates, so it runs off the main
                // thread and the screen is updated back on the main thread.
                new Thread(() -> {
                    List<Address> addresses;
                    try {
                        // Asks for at most one address.
                        addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // On a network or service error, the result is null, and the place fields
                        // below keep their earlier values.
                        addresses = null;
                    }
                    List<Address> found = addresses;
                    liveActivity.runOnUiThread(() -> {
                        // An empty list is handled like null: the place fields stay as they were,
                        // the spinner stays visible, and the details layout is not shown.
                        if (found != null && found.size() > 0) {
                            liveActivity.city = found.get(0).getLocality();
                            liveActivity.state = found.get(0).getAdminArea();
                            liveActivity.country = found.get(0).getCountryName();
                            liveActivity.address = found.get(0).getAddressLine(0);
                            liveActivity.binding.progressBar.setVisibility(View.GONE);
                            liveActivity.binding.detailsLayout.setVisibility(View.VISIBLE);
                        }
                        // These updates run after every lookup, so the coordinates always show the
                        // newest fix, while the place names may come from an earlier successful
                        // lookup.
                        liveActivity.binding.latitudeText.setText(String.valueOf(liveActivity.latitude));
                        liveActivity.binding.longitudeText.setText(String.valueOf(liveActivity.longitude));
                        liveActivity.binding.cityText.setText(liveActivity.city);
                        liveActivity.binding.stateText.setText(liveActivity.state);
                        liveActivity.binding.countryText.setText(liveActivity.country);
                        liveActivity.binding.addressText.setText(liveActivity.address);
                        // Marks the label selected, which a marquee-ellipsized TextView needs
                        // before it scrolls a long address.
                        liveActivity.binding.addressText.setSelected(true);
                    });
                }).start();
                break;
        }
    }
}
