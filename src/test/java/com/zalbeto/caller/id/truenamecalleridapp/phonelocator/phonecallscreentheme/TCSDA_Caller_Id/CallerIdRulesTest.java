/*
 * Drives each caller-ID screen into its edge branches under Robolectric. Tests reach a tool by
 * clicking through the first screen and a feature hub, using the static helpers imported from
 * CallerIdToolsTest. A screen is opened only from the intent that a click really started.
 * Permission answers are simulated by setting the shadow permission state and then delivering a
 * permission result to the hub. Several fields are shared across tests: the permission state, the
 * GPS provider, the static ApiClient fields and the PlacedGeocoder gate. setUp and tearDown return
 * these to a known state.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id;

import static com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.CallerIdToolsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_ActComapss_Map;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_ActLive_Whether;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_ActLocation_Information;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_Address_Finder;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActISD_Code;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActLive_Location;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActNumber_Locator;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActTrack_Mobile_Location;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import network.ApiClient;
import weatherservice.WeatherStandInServer;

/** The rules the caller-ID tools rest on: permission and settings paths, filters, number check, coordinates. */
@RunWith(RobolectricTestRunner.class)
public class CallerIdRulesTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Shadowed so tests can switch location providers on and off.
     */
    private final LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    @Before
    public void setUp() {
        // Every test starts with GPS on, so screens take their location-on path unless a test
        // calls locationOff.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        // Releases any geocoder lookup still held by the gate, so no thread is left waiting after
        // a failed test. On a latch already at zero this does nothing.
        PlacedGeocoder.gate.countDown();
        // Clears the static weather client settings, so one test's base URL does not carry into
        // the next.
        ApiClient.baseUrl = null;
        ApiClient.instance = null;
    }

    /**
     * Grants or denies every permission in ALL together, so a screen checking any subset sees one
     * consistent answer.
     */
    private void grant(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ALL);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(ALL);
        }
    }

    /** The click asks for permissions under the given request code; the user answers. */
    private void answer(Activity activity, int button, int requestCode, boolean granted) {
        // The click must start the platform permission request rather than a screen. click has
        // already taken that intent off the queue, so it is checked only here.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", click(activity, button).getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Each button asks under its own code, e.g. 111 for the compass map and 112 for the retry
        // bar. The screen branches on that code when the answer arrives.
        assertEquals(requestCode, request.requestCode);
        // Shadow permissions are set before the result is delivered. The screen's callback may
        // check permissions itself and must see the same answer as the results array.
        grant(granted);
        // Builds one result per requested permission, all granted or all denied; a partial grant
        // is never simulated.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent data = new Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // Delivers the answer through the activity's result dispatch, as the platform does after
        // its permission dialog, ending in the screen's onRequestPermissionsResult. idle then runs
        // whatever that posted.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", requestCode, Activity.RESULT_OK, data);
        idle();
    }

    private void locationOff() {
        // Both providers go off, since a screen that accepts either provider would still see
        // location as on with only GPS off.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    }

    /** The location-off dialog shows; its Settings button opens the location settings. */
    private void settingsFromDialog(Activity activity) {
        // The newest dialog is taken to be the location-off prompt, with Settings as its positive
        // button.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The prompt must open the system location settings, not an app screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void locationHubAsksPermissionsShowsRetryWhenRefusedAndContinuesWhenGranted() {
        // Permissions start denied, so the first tool click has to ask for them.
        grant(false);
        TCSDA_ActLocation_Information hub = fromFeatureHub(R.id.location_information, TCSDA_ActLocation_Information.class);
        answer(hub, R.id.compass_map, 111, false);
        // A refusal shows the retry bar and a toast and starts no screen.
        assertEquals(View.VISIBLE, hub.retryBar.getVisibility());
        assertEquals("Please allow the permissions", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(hub).getNextStartedActivity());

        // The retry bar asks again under its own code 112; a second refusal keeps the bar up.
        answer(hub, R.id.permission_retry, 112, false);
        assertEquals(View.VISIBLE, hub.retryBar.getVisibility());
        // Once permissions are held, the retry click opens the compass map straight away with no
        // new request, and the bar hides.
        grant(true);
        open(TCSDA_ActComapss_Map.class, click(hub, R.id.permission_retry));
        assertEquals(View.GONE, hub.retryBar.getVisibility());

        grant(false);
        // Denied again, the address finder asks under 113. Granting in the answer makes the screen
        // start from the permission callback rather than from the click.
        answer(hub, R.id.address_finder, 113, true);
        open(TCSDA_Address_Finder.class, shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void locationHubOfflineGivesItsMessageAndLocationOffOffersTheSettings() {
        grant(true);
        TCSDA_ActLocation_Information hub = fromFeatureHub(R.id.location_information, TCSDA_ActLocation_Information.class);
        // A null active network makes the hub treat the device as offline, so click returns null
        // because nothing starts.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(click(hub, R.id.live_weather));
        assertEquals("Please enable internet connection to further proceed!", ShadowToast.getTextOfLatestToast());
        // With both providers off, the compass button shows the location prompt instead of the
        // map.
        locationOff();
        assertNull(click(hub, R.id.compass_map));
        settingsFromDialog(hub);
    }

    @Test
    public void trackHubAsksLocationAndPhonePermissionsAndNeedsLocationOn() {
        grant(false);
        TCSDA_ActTrack_Mobile_Location hub = fromFeatureHub(R.id.track_location, TCSDA_ActTrack_Mobile_Location.class);
        // Live location asks under 111 and the number locator under 112. A refusal gives the
        // location-permission toast and starts nothing.
        answer(hub, R.id.live_location, 111, false);
        assertEquals("Please allow the location permission", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(hub).getNextStartedActivity());
        // Answering the same request with a grant starts the live location screen from the
        // callback.
        answer(hub, R.id.live_location, 111, true);
        open(TCSDA_ActLive_Location.class, shadowOf(hub).getNextStartedActivity());

        // Permissions are denied again so the number locator must ask rather than reuse the
        // earlier grant.
        grant(false);
        answer(hub, R.id.number_locator, 112, true);
        open(TCSDA_ActNumber_Locator.class, shadowOf(hub).getNextStartedActivity());

        // With permissions held but location off, live location falls back to the settings prompt.
        locationOff();
        assertNull(click(hub, R.id.live_location));
        settingsFromDialog(hub);
    }

    @Test
    public void codeFiltersMatchNameIgnoringCaseOrCodeAndEmptyTextShowsAll() {
        grant(true);
        TCSDA_ActISD_Code isd = open(TCSDA_ActISD_Code.class,
                click(fromFeatureHub(R.id.track_location, TCSDA_ActTrack_Mobile_Location.class), R.id.isd_code));
        // The unfiltered row count, kept to check that clearing the text brings every row back.
        int all = rows(isd).size();
        // Surrounding spaces and capitals still match only India, showing the text is trimmed and
        // compared without case.
        type(isd, R.id.code_input, " INDIA ");
        assertEquals(List.of("India +91"), rows(isd));
        // Text matching a dial code selects by code, giving one row.
        type(isd, R.id.code_input, "+44");
        assertEquals(List.of("United Kingdom +44"), rows(isd));
        type(isd, R.id.code_input, "xyz");
        assertEquals(0, rows(isd).size());
        // Empty text restores the full list rather than showing nothing.
        type(isd, R.id.code_input, "");
        assertEquals(all, rows(isd).size());
    }

    @Test
    public void numberLocatorNeedsTenDigitsAndLooksUpTheFirstFourOrSaysNotAvailable() {
        grant(true);
        TCSDA_ActNumber_Locator locator = open(TCSDA_ActNumber_Locator.class,
                click(fromFeatureHub(R.id.track_location, TCSDA_ActTrack_Mobile_Location.class), R.id.number_locator));
        EditText input = locator.findViewById(R.id.number_input);
        // Five digits fail the ten-digit rule: the field gets an error and the result panel stays
        // hidden.
        type(locator, R.id.number_input, "98100");
        click(locator, R.id.submit_text);
        assertEquals("Please Enter Valid Mobile Number", String.valueOf(input.getError()));
        assertEquals(View.GONE, locator.findViewById(R.id.result_layout).getVisibility());
        // Ten digits pass the check but match no record. Both number and detail then read Not
        // Availabel, and the call action hides.
        type(locator, R.id.number_input, "1234567890");
        click(locator, R.id.submit_text);
        assertEquals("Not Availabel", text(locator, R.id.number_text));
        assertEquals("Not Availabel", text(locator, R.id.detail_text));
        assertEquals(View.GONE, locator.findViewById(R.id.action_text).getVisibility());
    }

    @Test
    public void addressFinderRejectsBadCoordinatesAndClearResets() throws InterruptedException {
        grant(true);
        TCSDA_Address_Finder finder = open(TCSDA_Address_Finder.class,
                click(fromFeatureHub(R.id.location_information, TCSDA_ActLocation_Information.class), R.id.address_finder));
        TextView address = finder.findViewById(R.id.address_text);
        // The starting address text, used to show that a rejected input leaves it untouched.
        String placeholder = address.getText().toString();
        // A latitude that is not a number is rejected with a toast before any lookup.
        type(finder, R.id.latitude_input, "abc");
        type(finder, R.id.longitude_input, "77.2");
        click(finder, R.id.find_address);
        assertEquals("Please Enter Valid Lattitude And Longitude", ShadowToast.getTextOfLatestToast());
        assertEquals(placeholder, address.getText().toString());
        // The geocoder is given an answer, so the next case shows the message comes from the range
        // check, not from an empty lookup.
        shadowOf(finder.geocoder).setFromLocation(Collections.singletonList(
                address("Somewhere", "City", "State", "Country")));
        // Latitude 91 lies outside -90..90, so the finder reports Address Not Found even though
        // the geocoder would answer.
        type(finder, R.id.latitude_input, "91");
        type(finder, R.id.longitude_input, "77.2");
        settle(() -> click(finder, R.id.find_address));
        assertEquals("Address Not Found", address.getText().toString());

        // Valid coordinates (0, -160) with an empty geocoder result also give Address Not Found.
        shadowOf(finder.geocoder).setFromLocation(Collections.emptyList());
        type(finder, R.id.latitude_input, "0");
        type(finder, R.id.longitude_input, "-160");
        settle(() -> click(finder, R.id.find_address));
        assertEquals("Address Not Found", address.getText().toString());

        // Clear restores the placeholder text and its grey colour and empties both inputs.
        click(finder, R.id.clear_address);
        assertEquals("You found address is shown here", address.getText().toString());
        assertEquals(Color.parseColor("#A1A3A9"), address.getCurrentTextColor());
        assertEquals("", text(finder, R.id.latitude_input));
        assertEquals("", text(finder, R.id.longitude_input));
    }

    @Test
    @Config(shadows = PlacedGeocoder.class)
    public void liveLocationWithoutAnAddressKeepsTheSpinnerAndShowsTheCoordinates() throws InterruptedException {
        grant(true);
        // The lookup finds nothing at the coming fix.
        PlacedGeocoder.placed = Collections.emptyList();
        TCSDA_ActLive_Location live = open(TCSDA_ActLive_Location.class,
                click(fromFeatureHub(R.id.track_location, TCSDA_ActTrack_Mobile_Location.class), R.id.live_location));
        // The coordinates appear from the fix itself. With no address, the spinner stays and the
        // details stay hidden.
        settle(() -> fix(-33.8688, 151.2093));
        assertEquals("-33.8688", text(live, R.id.latitude_text));
        assertEquals(View.VISIBLE, live.findViewById(R.id.live_progress).getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.details_layout).getVisibility());
    }

    @Test
    @Config(shadows = PlacedGeocoder.class)
    public void liveLocationStaysResponsiveWhileTheGeocoderIsSlow() throws InterruptedException {
        grant(true);
        PlacedGeocoder.placed = Collections.singletonList(address("Circular Quay", "Sydney", "NSW", "Australia"));
        // A latch of one holds the lookup, as a slow network would, for up to two seconds.
        PlacedGeocoder.gate = new CountDownLatch(1);
        TCSDA_ActLive_Location live = open(TCSDA_ActLive_Location.class,
                click(fromFeatureHub(R.id.track_location, TCSDA_ActTrack_Mobile_Location.class), R.id.live_location));
        // These assertions run inside settle before the gate opens, so they see the screen while
        // the lookup thread is still blocked. fix returning at all shows the lookup runs off the
        // main thread.
        settle(() -> {
            fix(-33.8612, 151.2108);
            // The fix is taken while the geocoder still waits on the network.
            assertEquals(View.VISIBLE, live.findViewById(R.id.live_progress).getVisibility());
            assertEquals(View.GONE, live.findViewById(R.id.details_layout).getVisibility());
            PlacedGeocoder.gate.countDown();
        });
        // Only after settle has joined the lookup thread and idled the looper do the details show
        // the placed city.
        assertEquals(View.VISIBLE, live.findViewById(R.id.details_layout).getVisibility());
        assertEquals("Sydney", text(live, R.id.city_text));
    }

    @Test
    @Config(shadows = PlacedGeocoder.class)
    public void addressFinderStaysResponsiveWhileTheGeocoderIsSlow() throws InterruptedException {
        grant(true);
        PlacedGeocoder.placed = Collections.singletonList(address("Gateway of India, Mumbai", "Mumbai", "Maharashtra", "India"));
        // The gate holds the finder's lookup. The click must come back with the placeholder still
        // showing, and the placed address line appears only after the gate opens and the thread is
        // joined.
        PlacedGeocoder.gate = new CountDownLatch(1);
        TCSDA_Address_Finder finder = open(TCSDA_Address_Finder.class,
                click(fromFeatureHub(R.id.location_information, TCSDA_ActLocation_Information.class), R.id.address_finder));
        type(finder, R.id.latitude_input, "18.922");
        type(finder, R.id.longitude_input, "72.8347");
        settle(() -> {
            click(finder, R.id.find_address);
            // The click returns while the geocoder still waits on the network.
            assertEquals("You found address is shown here", text(finder, R.id.address_text));
            PlacedGeocoder.gate.countDown();
        });
        assertEquals("Gateway of India, Mumbai", text(finder, R.id.address_text));
    }

    @Test
    public void numberLocatorSaysNotAvailableWhenItsDatabaseCannotOpen() {
        grant(true);
        TCSDA_ActNumber_Locator locator = open(TCSDA_ActNumber_Locator.class,
                click(fromFeatureHub(R.id.track_location, TCSDA_ActTrack_Mobile_Location.class), R.id.number_locator));
        // A folder where the database file belongs cannot be opened as a database.
        assertTrue(locator.getDatabasePath("number_locator.db").mkdirs());
        // A valid ten-digit number now meets the unopenable database. The screen shows Not
        // Availabel and hides the call action instead of failing.
        type(locator, R.id.number_input, "9810012345");
        click(locator, R.id.submit_text);
        assertEquals("Not Availabel", text(locator, R.id.detail_text));
        assertEquals(View.GONE, locator.findViewById(R.id.action_text).getVisibility());
    }

    @Test
    public void liveWeatherSaysNotAvailableWhenTheServiceCannotBeReached() throws Exception {
        grant(true);
        // The server is started only to obtain an address and is stopped at once, so the weather
        // request is aimed at a server that no longer answers.
        WeatherStandInServer server = WeatherStandInServer.start(0);
        ApiClient.baseUrl = server.baseUrl();
        server.stop();
        TCSDA_ActLive_Whether weather = open(TCSDA_ActLive_Whether.class,
                click(fromFeatureHub(R.id.location_information, TCSDA_ActLocation_Information.class), R.id.live_weather));
        fix(51.5, -0.12);
        // Polls up to 100 times at 50 ms, about five seconds, idling the main looper each time so
        // a result posted from the network thread is handled.
        for (int i = 0; i < 100 && weather.statusText.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            idle();
        }
        // Failure shows the status message and keeps the weather panel hidden.
        assertEquals("Weather not available", weather.statusText.getText().toString());
        assertEquals(View.GONE, weather.weatherLayout.getVisibility());
    }
}
