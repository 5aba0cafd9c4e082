package app.location.listener;

import android.graphics.Color;
import android.location.Address;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_Address_Finder;

import java.io.IOException;
import java.util.List;

/**
 * Looks up one address for typed coordinates and shows it, or shows "Address Not Found".
 */
public final class AddressLookupClickListener implements View.OnClickListener {

    public final TCSDA_Address_Finder finder;

    public AddressLookupClickListener(TCSDA_Address_Finder finder) { this.finder = finder; }

    @Override
    public void onClick(View v) {
        // The outer catch also turns coordinates the geocoder rejects into "Address Not Found".
        try {
            List<Address> addresses = null;
            Double longitude = null;
            Double latitude = null;
            boolean valid = true;
            try {
                // Empty or non-numeric text throws here. If latitude fails, longitude is never
                // parsed.
                double parsedLatitude = Double.parseDouble(((EditText) finder.binding.latitudeInput).getText().toString());
                latitude = parsedLatitude;
                double parsedLongitude = Double.parseDouble(((EditText) finder.binding.longitudeInput).getText().toString());
                longitude = parsedLongitude;
            } catch (NumberFormatException e) {
                // On bad input only the toast appears, and the address text keeps its previous
                // content.
                Toast.makeText(finder, "Please Enter Valid Lattitude And Longitude", Toast.LENGTH_SHORT).show();
                valid = false;
            }
            if (valid) {
                try {
                    // Geocoder rejects latitude outside -90..90 or longitude outside -180..180
                    // with IllegalArgumentException. For example, 91 parses fine but ends as
                    // "Address Not Found".
                    addresses = finder.geocoder.getFromLocation(latitude,longitude,1);
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }

                // a missing or empty result falls through to the outer catch
                Log.d("=====", "onClick: " + addresses.get(0).getAddressLine(0));
                ((TextView) finder.binding.addressText).setText(addresses.get(0).getAddressLine(0));
                ((TextView) finder.binding.addressText).setSelected(true);
                ((TextView) finder.binding.addressText).setTextColor(Color.parseColor("#62A1FF"));
            }
        } catch (Exception lookupException) {
            ((TextView) finder.binding.addressText).setText("Address Not Found");
            ((TextView) finder.binding.addressText).setSelected(true);
            ((TextView) finder.binding.addressText).setTextColor(Color.parseColor("#62A1FF"));
        }
    }
}
