/*
 * Takes the latitude and longitude typed on the address finder screen, reverse-geocodes them with
 * the finder's geocoder, and writes the first address line, or "Address Not Found", into the
 * finder's result label. Input is parsed on the main thread, and nothing is looked up unless both
 * fields parse.
 */
package app.location.listener;

import android.graphics.Color;
import android.location.Address;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_Address_Finder;

import java.util.List;

public final class AddressLookupClickListener implements View.OnClickListener {

    public final TCSDA_Address_Finder finder;

    public AddressLookupClickListener(TCSDA_Address_Finder finder) { this.finder = finder; }

    @Override
    public void onClick(View v) {
        // The lookup itself runs on a worker thread; its failures show "Address Not Found" there.
        try {
            Double longitude = null;
            Double latitude = null;
            // Stays true only when both fields parse. parseDouble accepts "12.5" or "-0.3e1" but
            // throws on a blank field, so an empty longitude shows the toast and starts no thread.
            boolean valid = true;
            try {
                latitude = Double.parseDouble(finder.binding.latitudeInput.getText().toString());
                longitude = Double.parseDouble(finder.binding.longitudeInput.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(finder, "Please Enter Valid Lattitude And Longitude", Toast.LENGTH_SHORT).show();
                valid = false;
            }
            if (valid) {
                // Copies to primitive locals that the worker lambda can capture. Unboxing cannot
                // fail here, because valid implies both values were set.
                double lat = latitude, lon = longitude;
                // The geocoder may block on the network, so the lookup runs off the main thread
                // and the result is shown back on the main thread.
                new Thread(() -> {
                    List<Address> found = null;
                    try {
                        // Asks for at most one address. No range check is made above, so a
                        // latitude such as 200 is refused here by the geocoder with an exception,
                        // and found stays null.
                        found = finder.geocoder.getFromLocation(lat, lon, 1);
                    } catch (Exception lookupError) {
                        lookupError.printStackTrace();
                    }
                    // found is assigned twice, so it is not effectively final; this second local
                    // is what the UI lambda captures.
                    List<Address> addresses = found;
                    finder.runOnUiThread(() -> {
                        try {
                            // a missing or empty result falls through to the catch below
                            Log.d("=====", "onClick: " + addresses.get(0).getAddressLine(0));
                            finder.binding.addressText.setText(addresses.get(0).getAddressLine(0));
                            finder.binding.addressText.setSelected(true);
                            finder.binding.addressText.setTextColor(Color.parseColor("#62A1FF"));
                        } catch (Exception lookupException) {
                            finder.binding.addressText.setText("Address Not Found");
                            finder.binding.addressText.setSelected(true);
                            finder.binding.addressText.setTextColor(Color.parseColor("#62A1FF"));
                        }
                    });
                }).start();
            }
        } catch (Exception lookupException) {
            // Reached for anything thrown on the main thread before or while the worker starts,
            // and shows the same not-found state as a failed lookup.
            finder.binding.addressText.setText("Address Not Found");
            finder.binding.addressText.setSelected(true);
            finder.binding.addressText.setTextColor(Color.parseColor("#62A1FF"));
        }
    }
}
