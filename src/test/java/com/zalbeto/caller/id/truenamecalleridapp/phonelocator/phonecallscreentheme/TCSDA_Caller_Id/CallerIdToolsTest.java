/*
 * Supplies the shared helpers and the normal-path tests for the caller-ID screens under
 * Robolectric; CallerIdRulesTest imports the helpers for its edge cases. Each test starts the
 * first screen, clicks into a feature hub and then a tool, and opens each screen from the intent
 * the click actually started. The helpers drive the main looper by hand: click, type and fix idle
 * it after acting. settle also waits for background geocoder threads before idling. Static state
 * that tests overwrite, the ad network name and the ApiClient fields, is put back after each test.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_ActComapss_Map;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_ActLive_Whether;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_ActLocation_Information;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_Address_Finder;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActISD_Code;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActLive_Location;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActNumber_Locator;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActStd_Code;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActTrack_Mobile_Location;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_FirstActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.ads2.AdConfig;
import network.ApiClient;
import weatherservice.WeatherStandInServer;

/** The caller-ID tools (J28–J36), each run from the feature hub the way a user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class CallerIdToolsTest {
    /**
     * Every permission the tools ask for. setUp grants them all, and CallerIdRulesTest grants or
     * denies them together.
     */
    static final String[] ALL = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};

    /**
     * The ad network name before the test, restored in tearDown because j28 and j32 overwrite the
     * static AdConfig field.
     */
    private String network;

    @Before
    public void setUp() {
        network = AdConfig.mediationNetworkName;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ALL);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS on, so location-dependent buttons start their screens instead of showing the
        // settings prompt.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        AdConfig.mediationNetworkName = network;
        ApiClient.baseUrl = null;
        ApiClient.instance = null;
    }

    static void idle() {
        // Runs every task queued on the main looper, including tasks posted by clicks and by
        // background threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view and answers the screen the click started (null when none). */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        // getNextStartedActivity removes the intent it returns. Each started screen is therefore
        // seen once, and null means this click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertNotNull("no screen started", intent);
        // The intent must name exactly the expected screen class. The screen is then built from
        // that intent and taken through setup so its views exist.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T fromFeatureHub(int button, Class<T> screen) {
        // Builds a fresh first screen each call; the button chooses which hub it opens.
        return open(screen, click(Robolectric.buildActivity(TCSDA_FirstActivity.class).setup().get(), button));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    static void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Accuracy and both timestamps are set so the fix is complete and current when the shadow
        // hands it to listeners. idle then runs the screens' location callbacks.
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(location);
        idle();
    }

    static Address address(String line, String city, String state, String country) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        address.setLocality(city);
        address.setAdminArea(state);
        address.setCountryName(country);
        return address;
    }

    /** Runs the step, waits for the threads it started (the geocoder lookups) and runs what they posted. */
    static void settle(Runnable step) throws InterruptedException {
        // Threads alive before the step are skipped. Any other thread alive afterwards is joined
        // for at most five seconds, so a stuck lookup costs time instead of hanging the test.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        step.run();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread)) {
                thread.join(5000);
            }
        }
        // The joined threads' results are only posted at this point; this idle runs them.
        idle();
    }

    /** The names the list shows, row by row. */
    static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.code_list);
        // Measures and lays out the list at 1080 by 100000 pixels so every row gets a child view.
        // At screen height only the visible rows would exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row reads as name, space, code, e.g. India +91.
            names.add(((TextView) row.findViewById(R.id.std_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.std_code_text)).getText());
        }
        return names;
    }

    /** The geocoder answers with the placed addresses, once the gate opens (a slow network keeps it shut). */
    @Implements(Geocoder.class)
    public static class PlacedGeocoder {
        /**
         * What the next lookup returns. Each test that enables the shadow sets it before opening
         * its screen.
         */
        static List<Address> placed = Collections.emptyList();
        /**
         * A latch at zero lets lookups through at once; a test installs a latch of one to hold
         * them.
         */
        static CountDownLatch gate = new CountDownLatch(0);

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws InterruptedException {
            // The wait ends after two seconds even if the gate stays shut, so a lookup is held at
            // most that long.
            gate.await(2, TimeUnit.SECONDS);
            // Returns a fresh list of at most maxResults entries. For example, one placed address
            // with maxResults 5 gives that one address, and an empty placed list gives an empty
            // result.
            return new ArrayList<>(placed.subList(0, Math.min(maxResults, placed.size())));
        }
    }

    @Test
    public void j28LocationHubOpensWeatherCompassAndAddressFinderOnBothAdNetworks() {
        // Both ad network names are tried, and each pass builds a new hub after the name is set.
        for (String name : new String[]{"Admob", "Facebook"}) {
            AdConfig.mediationNetworkName = name;
            TCSDA_ActLocation_Information hub = fromFeatureHub(R.id.location_information, TCSDA_ActLocation_Information.class);
            open(TCSDA_ActLive_Whether.class, click(hub, R.id.live_weather));
            open(TCSDA_ActComapss_Map.class, click(hub, R.id.compass_map));
            open(TCSDA_Address_Finder.class, click(hub, R.id.address_finder));
        }
    }

    @Test
    public void j29LiveWeatherShowsTheWeatherAtTheDeviceLocation() throws Exception {
        WeatherStandInServer server = WeatherStandInServer.start(0);
        try {
            // The weather client is pointed at the local server, which the finally block stops
            // even if an assertion fails.
            ApiClient.baseUrl = server.baseUrl();
            TCSDA_ActLive_Whether weather = open(TCSDA_ActLive_Whether.class,
                    click(fromFeatureHub(R.id.location_information, TCSDA_ActLocation_Information.class), R.id.live_weather));
            fix(28.61, 77.21);
            // Polls about five seconds (100 × 50 ms), idling the looper so a reply handled off the
            // main thread reaches the views.
            for (int i = 0; i < 100 && weather.weatherLayout.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(50);
                idle();
            }
            assertEquals(View.VISIBLE, weather.weatherLayout.getVisibility());
            assertEquals(View.GONE, weather.progressBar.getVisibility());
            // The place line shows the fix's coordinates joined by a comma.
            assertEquals("28.61, 77.21", text(weather, R.id.weather_place));
            assertEquals("16.6 \u00B0C", text(weather, R.id.weather_temperature));
            assertEquals("scattered clouds", text(weather, R.id.weather_condition));
            assertEquals("Humidity: 54%", text(weather, R.id.weather_humidity));
        } finally {
            server.stop();
        }
    }

    @Test
    public void j30CompassMapShowsTheCurrentCoordinates() {
        TCSDA_ActComapss_Map map = open(TCSDA_ActComapss_Map.class,
                click(fromFeatureHub(R.id.location_information, TCSDA_ActLocation_Information.class), R.id.compass_map));
        // The coordinates show right after the fix with no background wait, and the spinner gives
        // way to the scroll view.
        fix(19.076, 72.8777);
        assertEquals(View.GONE, map.findViewById(R.id.map_progress).getVisibility());
        assertEquals(View.VISIBLE, map.findViewById(R.id.map_scroll).getVisibility());
        assertEquals("19.076", text(map, R.id.latitude_text));
        assertEquals("72.8777", text(map, R.id.longitude_text));
    }

    @Test
    public void j31AddressFinderGivesTheAddressAtTypedCoordinates() throws InterruptedException {
        TCSDA_Address_Finder finder = open(TCSDA_Address_Finder.class,
                click(fromFeatureHub(R.id.location_information, TCSDA_ActLocation_Information.class), R.id.address_finder));
        // Robolectric's own Geocoder shadow is given the answer here; settle is still needed for
        // the finder's lookup thread.
        shadowOf(finder.geocoder).setFromLocation(Collections.singletonList(
                address("Rajpath, New Delhi 110001", "New Delhi", "Delhi", "India")));
        type(finder, R.id.latitude_input, "28.6139");
        type(finder, R.id.longitude_input, "77.209");
        settle(() -> click(finder, R.id.find_address));
        assertEquals("Rajpath, New Delhi 110001", text(finder, R.id.address_text));
    }

    @Test
    public void j32TrackHubOpensLiveLocationNumberLocatorStdAndIsdOnBothAdNetworks() {
        for (String name : new String[]{"Admob", "Facebook"}) {
            AdConfig.mediationNetworkName = name;
            TCSDA_ActTrack_Mobile_Location hub = fromFeatureHub(R.id.track_location, TCSDA_ActTrack_Mobile_Location.class);
            open(TCSDA_ActLive_Location.class, click(hub, R.id.live_location));
            open(TCSDA_ActNumber_Locator.class, click(hub, R.id.number_locator));
            open(TCSDA_ActStd_Code.class, click(hub, R.id.std_code));
            open(TCSDA_ActISD_Code.class, click(hub, R.id.isd_code));
        }
    }

    @Test
    public void j33IsdCodesListCountriesFilteredByTypedText() {
        TCSDA_ActISD_Code isd = open(TCSDA_ActISD_Code.class,
                click(fromFeatureHub(R.id.track_location, TCSDA_ActTrack_Mobile_Location.class), R.id.isd_code));
        assertEquals("Afghanistan +93", rows(isd).get(0));
        type(isd, R.id.code_input, "ind");
        // "ind" matches both India and Indonesia, which come back in list order.
        assertEquals(List.of("India +91", "Indonesia +62"), rows(isd));
    }

    @Test
    public void j34StdCodesListPlacesFilteredByTypedText() {
        TCSDA_ActStd_Code std = open(TCSDA_ActStd_Code.class,
                click(fromFeatureHub(R.id.track_location, TCSDA_ActTrack_Mobile_Location.class), R.id.std_code));
        assertEquals("Agra 0562", rows(std).get(0));
        // Typing "pune" narrows the STD list to a single row.
        type(std, R.id.code_input, "pune");
        assertEquals(List.of("Pune 020"), rows(std));
    }

    @Test
    public void j35NumberLocatorGivesOperatorAndCircleAndCallsTheNumber() {
        TCSDA_ActNumber_Locator locator = open(TCSDA_ActNumber_Locator.class,
                click(fromFeatureHub(R.id.track_location, TCSDA_ActTrack_Mobile_Location.class), R.id.number_locator));
        type(locator, R.id.number_input, "9810012345");
        // A ten-digit number found in the database shows its operator in the detail text and its
        // circle in the marquee.
        click(locator, R.id.submit_text);
        assertEquals(View.VISIBLE, locator.findViewById(R.id.result_layout).getVisibility());
        assertEquals("9810012345", text(locator, R.id.number_text));
        assertEquals("Airtel", text(locator, R.id.detail_text));
        assertEquals("Delhi", text(locator, R.id.marquee_text));
        // The call action starts ACTION_CALL with a tel: URI of the typed number.
        Intent call = click(locator, R.id.action_text);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9810012345", call.getDataString());
    }

    @Test
    @Config(shadows = PlacedGeocoder.class)
    public void j36LiveLocationShowsCoordinatesAndTheAddressThere() throws InterruptedException {
        PlacedGeocoder.placed = Collections.singletonList(address("Marine Drive, Mumbai", "Mumbai", "Maharashtra", "India"));
        TCSDA_ActLive_Location live = open(TCSDA_ActLive_Location.class,
                click(fromFeatureHub(R.id.track_location, TCSDA_ActTrack_Mobile_Location.class), R.id.live_location));
        // settle waits for the shadow's lookup thread, so the address fields are filled when the
        // assertions run.
        settle(() -> fix(18.944, 72.8236));
        assertEquals(View.GONE, live.findViewById(R.id.live_progress).getVisibility());
        assertEquals(View.VISIBLE, live.findViewById(R.id.details_layout).getVisibility());
        assertEquals("18.944", text(live, R.id.latitude_text));
        assertEquals("72.8236", text(live, R.id.longitude_text));
        assertEquals("Mumbai", text(live, R.id.city_text));
        assertEquals("Maharashtra", text(live, R.id.state_text));
        assertEquals("India", text(live, R.id.country_text));
        assertEquals("Marine Drive, Mumbai", text(live, R.id.address_text));
        // Refresh hides the content at once. Idling three seconds of main-looper time runs the
        // delayed step, after which the content returns without the spinner.
        click(live, R.id.refresh_location);
        assertEquals(View.GONE, live.findViewById(R.id.content_layout).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, live.findViewById(R.id.content_layout).getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.live_progress).getVisibility());
    }
}
