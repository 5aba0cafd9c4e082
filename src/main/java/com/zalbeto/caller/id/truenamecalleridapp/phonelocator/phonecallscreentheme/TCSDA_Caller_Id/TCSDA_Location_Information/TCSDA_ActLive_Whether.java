/*
 * Shows the current weather at the device's location. onCreate binds the views and sets
 * ApiClient.baseUrl if nothing has set it yet. It then either starts location updates or asks for
 * the location permission under request 111, and onRequestPermissionsResult resumes that same
 * path. The first fix reaches onLocationChanged, which stops the updates and enqueues one
 * getCurrentWeather call with lat, lon and metric units; the activity itself is the Retrofit
 * callback. A body fills weatherLayout and hides the spinner, while a null body, a failure, no
 * enabled provider or a refused permission all end in showStatus instead.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import java.util.Locale;
import java.util.Map;

import app.compat.LocalizedActivity;
import app.config.MultiTask;
import app.location.listener.WhetherBackClickListener;
import app.permissions.PermissionHelper;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import weather.WeatherApi;
import weather.WeatherResponse;

/**
 * The weather where the device is: the first location fix goes to the weather service (one request
 * through the client MultiTask(String) builds) and its answer fills the screen.
 */
public class TCSDA_ActLive_Whether extends LocalizedActivity implements LocationListener, Callback<WeatherResponse> {

    /**
     * Views bound once in onCreate; weatherLayout and statusText start hidden and only one of them
     * is made visible, by onResponse or by showStatus.
     */
    public ProgressBar progressBar;
    public LinearLayout weatherLayout;
    public TextView statusText;
    public TextView placeText;
    public TextView temperatureText;
    public TextView conditionText;
    public TextView humidityText;
    public TextView windText;
    public TextView pressureText;

    public LocationManager locationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_live_whether);
        ((TextView) findViewById(R.id.tittle)).setText(R.string.callerid_live_weather);
        findViewById(R.id.back).setOnClickListener(new WhetherBackClickListener(this));
        progressBar = findViewById(R.id.weather_progress);
        weatherLayout = findViewById(R.id.weather_layout);
        statusText = findViewById(R.id.weather_status);
        placeText = findViewById(R.id.weather_place);
        temperatureText = findViewById(R.id.weather_temperature);
        conditionText = findViewById(R.id.weather_condition);
        humidityText = findViewById(R.id.weather_humidity);
        windText = findViewById(R.id.weather_wind);
        pressureText = findViewById(R.id.weather_pressure);

        // The shared base URL is set here, before any client is built in onLocationChanged, and a
        // value already put there is kept.
        if (ApiClient.baseUrl == null) {
            ApiClient.baseUrl = getString(R.string.weather_base_url);
        }
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (PermissionHelper.hasLocationPermission(this)) {
            startLocationUpdates();
        } else {
            PermissionHelper.requestLocationPermission(this, 111);
        }
    }

    /**
     * Registers with every enabled provider among GPS and network, so either can deliver the first
     * fix; if both are off nothing is registered and the status text replaces the spinner.
     */
    private void startLocationUpdates() {
        boolean started = false;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                // Asks for fixes at most every 1000 ms or after 1 m of movement, with this
                // activity as the listener that onLocationChanged and onDestroy unregister.
                locationManager.requestLocationUpdates(provider, 1000L, 1f, this);
                started = true;
            }
        }
        if (!started) {
            showStatus(getString(R.string.callerid_location_off_message));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 111, the code used in onCreate, is handled. The grant is read again from
        // PermissionHelper rather than from grantResults.
        if (requestCode == 111) {
            if (PermissionHelper.hasLocationPermission(this)) {
                startLocationUpdates();
            } else {
                showStatus(getString(R.string.callerid_location_needed));
            }
        }
    }

    /** The first fix asks for the weather there; later fixes are not needed. */
    @Override
    public void onLocationChanged(Location location) {
        // Unregistering first means later fixes don't each start another weather request.
        locationManager.removeUpdates(this);
        // The client is built from the API key. Its secondary field is used as the query map and
        // its primary field as the WeatherApi service, so both casts rely on what MultiTask stores
        // there.
        MultiTask client = new MultiTask(getString(R.string.weather_api_key));
        Map<String, String> query = (Map<String, String>) client.secondary;
        query.put("lat", String.valueOf(location.getLatitude()));
        query.put("lon", String.valueOf(location.getLongitude()));
        // Metric units match the °C suffix written in onResponse.
        query.put("units", "metric");
        ((WeatherApi) client.primary).getCurrentWeather(query).enqueue(this);
    }

    @Override
    public void onResponse(Call<WeatherResponse> call, Response<WeatherResponse> response) {
        WeatherResponse weather = response.body();
        // Retrofit gives no body for an error status, so that case shows the unavailable message
        // and leaves weatherLayout hidden.
        if (weather == null) {
            showStatus(getString(R.string.callerid_weather_unavailable));
            return;
        }
        progressBar.setVisibility(View.GONE);
        weatherLayout.setVisibility(View.VISIBLE);
        placeText.setText(weather.name);
        // Uses one decimal in the default locale, so 21.46 shows as "21.5 °C", with a comma
        // separator in locales that use one.
        temperatureText.setText(String.format(Locale.getDefault(), "%.1f \u00B0C", weather.main.temp));
        // Only the first condition entry is shown.
        conditionText.setText(weather.weather.get(0).description);
        humidityText.setText(getString(R.string.callerid_humidity, weather.main.humidity));
        pressureText.setText(getString(R.string.callerid_pressure, weather.main.pressure));
        windText.setText(getString(R.string.callerid_wind, weather.wind.speed));
    }

    /**
     * A network or parsing failure ends the same way as an empty body.
     */
    @Override
    public void onFailure(Call<WeatherResponse> call, Throwable t) {
        showStatus(getString(R.string.callerid_weather_unavailable));
    }

    /**
     * Every outcome without data goes through here: the spinner is hidden and the message is
     * shown, never weatherLayout.
     */
    private void showStatus(String message) {
        progressBar.setVisibility(View.GONE);
        statusText.setText(message);
        statusText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Removing a listener that was never registered does nothing, so this covers the
        // denied-permission and provider-off paths too.
        locationManager.removeUpdates(this);
        super.onDestroy();
    }
}
