/*
 * Sets up the reverse-geocoding screen. It binds the latitude and longitude inputs and the address
 * text into binding, creates one Geocoder for the default locale, and hands the activity to the
 * lookup and clear listeners, which get the views through the public binding and geocoder fields.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information;

import android.location.Geocoder;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import java.util.Locale;

import app.compat.LocalizedActivity;
import app.location.listener.AddressClearClickListener;
import app.location.listener.AddressFinderBackListener;
import app.location.listener.AddressLookupClickListener;

/**
 * Reverse geocoding: a typed latitude and longitude give the address line there.
 */
public class TCSDA_Address_Finder extends LocalizedActivity {

    /**
     * Holds the three views the listeners work on; they stay null until onCreate assigns them.
     */
    public static final class Binding {
        public EditText latitudeInput;
        public EditText longitudeInput;
        public TextView addressText;
    }

    public final Binding binding = new Binding();
    public Geocoder geocoder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_address_finder);
        ((TextView) findViewById(R.id.tittle)).setText(R.string.callerid_address_finder);
        findViewById(R.id.back).setOnClickListener(new AddressFinderBackListener(this));
        binding.latitudeInput = findViewById(R.id.latitude_input);
        binding.longitudeInput = findViewById(R.id.longitude_input);
        binding.addressText = findViewById(R.id.address_text);
        // Created before the lookup listener is attached, so a tap always finds geocoder set.
        // Results follow the default locale as it was when the screen was created.
        geocoder = new Geocoder(this, Locale.getDefault());
        findViewById(R.id.find_address).setOnClickListener(new AddressLookupClickListener(this));
        findViewById(R.id.clear_address).setOnClickListener(new AddressClearClickListener(this));
    }
}
