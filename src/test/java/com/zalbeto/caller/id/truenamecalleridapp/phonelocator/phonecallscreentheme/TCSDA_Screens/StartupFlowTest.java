/*
 * Robolectric tests that walk the start-up screens by building each activity, clicking its views
 * and reading which screen it started next from the shadow activity's queue of started intents.
 * Tests change static AdConfig fields, such as the mediation network name, and run under the
 * savedConfig rule. App-op and overlay state are set through shadows before a screen is built, so
 * that state is in place when the screen starts. Loops over "Admob" and "Facebook" pass the
 * network name as the assertion message, so a failure names the network that broke.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import com.karumi.dexter.DexterActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.AppStartTest;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Activity_Of_Personalize;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_ActLocation_Information;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActTrack_Mobile_Location;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_LanguageAct;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.*;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_SettingMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import app.ads2.AdConfig;
import app.ui.PermissionDialog;

/** The start-up screens as a user goes through them (jobs J2-J5, J7-J10). */
@RunWith(RobolectricTestRunner.class)
public class StartupFlowTest {
    /**
     * Declared as a JUnit rule, so it runs around every test in the class, including tests that
     * assign AdConfig statics.
     */
    @Rule
    public final AppStartTest.SavedConfig savedConfig = new AppStartTest.SavedConfig();

    /**
     * setup() drives create, start, post-create, resume and visible, so views exist and click
     * listeners are attached before a test touches them.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Writing system settings starts denied for an app, as on a device (MODE_ERRORED), until the user allows it. */
    private static void writeSettings(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        // App-op modes are keyed by op, uid and package, so Process.myUid() and the app's own
        // package name are what make this entry apply to the app under test.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(),
                app.getPackageName(), mode);
    }

    /**
     * Each call removes the intent it returns from the shadow's queue, so a second call sees the
     * following start, or null once nothing is left. Only explicit intents are expected here,
     * because the class name is read from the component.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void splashExitLeavesTheAppAndNothingOpensAfterwards() {
        // The fallback id is set before the splash is built.
        AdConfig.fallbackIdF = "1";
        ActivityController<TCSDA_SplashActivity> controller = Robolectric.buildActivity(TCSDA_SplashActivity.class).setup();
        controller.get().findViewById(R.id.exit).performClick();
        assertTrue(controller.get().isFinishing());
        // After exit, the controller is taken through pause, stop and destroy, and then the main
        // looper is advanced by SPLASH_DELAY_MS. Any navigation delayed by that amount would have
        // run by then, so the null proves that nothing opens after exit.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TCSDA_SplashActivity.SPLASH_DELAY_MS));
        assertNull(next(controller.get()));
    }

    @Test
    public void termsAcceptTurnsActiveWithBothBoxesAndSavesThenOpensIntro() {
        AdConfig.fallbackIdJ = "1";
        TCSDA_TermsConditionActivity terms = start(TCSDA_TermsConditionActivity.class);
        // With only the terms box checked, accept must show the toast, start nothing and leave the
        // button text black. Checking the privacy box as well turns the text white and lets accept
        // through.
        terms.termsCheckBox.performClick();
        terms.acceptButton.performClick();
        assertEquals("Please Check this box", ShadowToast.getTextOfLatestToast());
        assertNull(next(terms));
        assertEquals(terms.getColor(R.color.black), terms.acceptButton.getCurrentTextColor());

        terms.privacyCheckBox.performClick();
        assertEquals(terms.getColor(R.color.white), terms.acceptButton.getCurrentTextColor());
        terms.acceptButton.performClick();
        // The default of 0 in getInt means this passes only if accept really wrote LAST_BUTTON = 1
        // to the "application" preferences.
        assertEquals(1, terms.getSharedPreferences("application", Context.MODE_PRIVATE).getInt("LAST_BUTTON", 0));
        assertEquals(TCSDA_IntroActivity.class.getName(), next(terms));
        assertTrue(terms.isFinishing());
    }

    @Test
    public void introSkipOrNextThroughTheLastPageOpensThePermissionScreen() {
        // Both networks run in one test, and each starts its own fresh intro screens.
        for (String network : new String[]{"Admob", "Facebook"}) {
            AdConfig.mediationNetworkName = network;
            TCSDA_IntroActivity skipped = start(TCSDA_IntroActivity.class);
            skipped.skipButton.performClick();
            assertEquals(network, TCSDA_PermissionActivity.class.getName(), next(skipped));
            assertTrue(skipped.isFinishing());

            TCSDA_IntroActivity intro = start(TCSDA_IntroActivity.class);
            // Two next clicks reach page index 2, the last page. There the next button shows the
            // getsstart text, skip is gone, and nothing starts until a third click.
            intro.nextButton.performClick();
            intro.nextButton.performClick();
            assertEquals(2, intro.viewPager.getCurrentItem());
            assertEquals(intro.getString(R.string.getsstart), intro.nextButton.getText().toString());
            assertEquals(View.GONE, intro.skipButton.getVisibility());
            assertNull(next(intro));
            intro.nextButton.performClick();
            assertEquals(network, TCSDA_PermissionActivity.class.getName(), next(intro));
            assertTrue(intro.isFinishing());
        }
    }

    /** Grants what the last prompt of `activity` asked for and answers it as the user would. */
    private static void grantAsked(Activity activity) {
        // Permissions are granted in the shadow application first, so later permission checks
        // agree with the all-zero result array passed to the callback.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[asked.requestedPermissions.length]); // all PERMISSION_GRANTED (0)
    }

    @Test
    public void permissionScreenFromTheIntroGrantsWhatEachRowAsksThenContinuesToLanguage() {
        // Write settings starts denied, so the continue button stays hidden until the last result
        // comes back.
        writeSettings(AppOpsManager.MODE_ERRORED);
        TCSDA_IntroActivity intro = start(TCSDA_IntroActivity.class);
        intro.skipButton.performClick();
        TCSDA_PermissionActivity screen = AppStartTest.opened(intro, TCSDA_PermissionActivity.class);
        assertEquals(View.GONE, screen.binding.continueButton.getVisibility());
        screen.findViewById(R.id.phone_allow).performClick();
        // The phone row asks with request code 1001.
        assertEquals(1001, shadowOf(screen).getLastRequestedPermission().requestCode);
        grantAsked(screen);
        screen.findViewById(R.id.write_settings_allow).performClick();
        // The write-settings row does not raise a runtime prompt; it opens the system
        // write-settings screen for a result.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());

        // Storage through Dexter's prompt; once granted, write settings is asked for.
        screen.findViewById(R.id.storage_allow).performClick();
        // Dexter shows its own activity. The test builds that activity from the same intent,
        // answers its prompt, and then idles the main looper so that anything posted in reply
        // reaches the permission screen.
        Intent prompt = shadowOf(screen).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), prompt.getComponent().getClassName());
        grantAsked(Robolectric.buildActivity(DexterActivity.class, prompt).setup().get());
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult writeSettings = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, writeSettings.intent.getAction());
        // The follow-up write-settings request reuses code 1001, the same code as the phone row.
        assertEquals(1001, writeSettings.requestCode);

        // The mode is set to allowed before the result is delivered, as it would be after the user
        // allowed it in system settings. Only then does the storage row hide and continue appear.
        writeSettings(AppOpsManager.MODE_ALLOWED);
        shadowOf(screen).receiveResult(writeSettings.intent, Activity.RESULT_OK, null);
        assertEquals(View.GONE, screen.binding.storageLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.continueButton.getVisibility());
        screen.binding.continueButton.performClick();
        assertEquals(TCSDA_LanguageAct.class.getName(), next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void mainStartOpensTheHubThroughTheGateOnEitherNetwork() {
        // The start button must reach TCSDA_FirstActivity under both networks.
        for (String network : new String[]{"Facebook", "Admob"}) {
            AdConfig.mediationNetworkName = network;
            TCSDA_MainActivity main = start(TCSDA_MainActivity.class);
            main.findViewById(R.id.start).performClick();
            assertEquals(network, TCSDA_FirstActivity.class.getName(), next(main));
        }
    }

    @Test
    public void mainPolicyOpensABrowserAndRateTheStoreOrItsMessage() {
        AdConfig.privacyPolicyUrl = "https://policy.test/privacy.html";
        // With checkActivities(true), startActivity throws for intents that no activity resolves.
        // The policy and rate clicks can therefore only succeed where installHandler registered a
        // handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        installHandler(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.privacyPolicyUrl)), "browser.test");
        TCSDA_MainActivity main = start(TCSDA_MainActivity.class);

        main.findViewById(R.id.privacy_policy).performClick();
        Intent policy = shadowOf(main).getNextStartedActivity();
        assertEquals(Uri.parse(AdConfig.privacyPolicyUrl), policy.getData());
        // A null package shows the policy intent is implicit and left for any browser to handle.
        assertNull(policy.getPackage());

        // The first rate click has no store handler, so it shows the toast. After the market URI
        // gets a handler, the second click starts it.
        main.findViewById(R.id.rate_app).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        Uri store = Uri.parse("market://details?id=" + main.getPackageName());
        installHandler(new Intent(Intent.ACTION_VIEW, store), "store.test");
        main.findViewById(R.id.rate_app).performClick();
        assertEquals(store, shadowOf(main).getNextStartedActivity().getData());
    }

    private static void installHandler(Intent intent, String packageName) {
        // The shadow package manager matches on the exact intent, so the policy URL and the market
        // URI each need their own entry. The activity name only has to be non-empty.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Open";
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void hubButtonsOpenTheirScreensOnEitherNetwork() {
        // Overlay drawing is granted before the hub starts.
        ShadowSettings.setCanDrawOverlays(true);
        int[] buttons = {R.id.track_location, R.id.personalize, R.id.dialpad_settings, R.id.audio_manager,
                R.id.call_announcer, R.id.location_information, R.id.settings};
        Class<?>[] screens = {TCSDA_ActTrack_Mobile_Location.class, TCSDA_Activity_Of_Personalize.class,
                TCSDA_Actsetting_Dialpad.class, TCSDA_ActAudio_Manager.class, TCSDA_ActCall_Announcer.class,
                TCSDA_ActLocation_Information.class, TCSDA_SettingMainActivity.class};
        for (String network : new String[]{"Facebook", "Admob"}) {
            AdConfig.mediationNetworkName = network;
            TCSDA_FirstActivity hub = start(TCSDA_FirstActivity.class);
            // buttons and screens are parallel arrays: button i must start screens[i]. Each next()
            // removes one intent, so every click is checked on its own.
            for (int i = 0; i < buttons.length; i++) {
                hub.findViewById(buttons[i]).performClick();
                assertEquals(network, screens[i].getName(), next(hub));
            }
        }
    }

    @Test
    public void hubCallBlockAsksForPermissionsThenOpens() {
        TCSDA_FirstActivity hub = start(TCSDA_FirstActivity.class);
        hub.findViewById(R.id.call_block).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(hub).getLastRequestedPermission();
        // The call-block button asks with request code 111.
        assertEquals(111, request.requestCode);
        // Robolectric also records the permission request as a started ACTION_REQUEST_PERMISSIONS
        // intent. Removing it here leaves next() to see only screen starts.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(hub).getNextStartedActivity().getAction());
        int[] results = new int[request.requestedPermissions.length];
        // With every result denied, the toast shows and nothing opens.
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        hub.onRequestPermissionsResult(111, request.requestedPermissions, results);
        assertNull(next(hub));
        assertEquals("Please allow the permissions", ShadowToast.getTextOfLatestToast());

        // Granting the same permissions and answering code 111 again opens the call-block screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        hub.onRequestPermissionsResult(111, request.requestedPermissions, results);
        assertEquals(TCSDA_ActCall_Block.class.getName(), next(hub));
        // Once the permissions are held, the first queued start is the call-block screen itself,
        // so no permission intent comes before it.
        AdConfig.mediationNetworkName = "Facebook";
        hub.findViewById(R.id.call_block).performClick();
        assertEquals(TCSDA_ActCall_Block.class.getName(), next(hub));
    }

    @Test
    public void permissionDialogAsksForOverlayAndWriteSettingsOrSaysPermitted() {
        // Overlay and write settings both start denied, and the hub shows PermissionDialog as it
        // starts.
        ShadowSettings.setCanDrawOverlays(false);
        writeSettings(AppOpsManager.MODE_ERRORED);
        TCSDA_FirstActivity hub = start(TCSDA_FirstActivity.class);
        assertTrue(PermissionDialog.dialog.isShowing());
        PermissionDialog.overlayButton.performClick();
        ShadowActivity.IntentForResult overlay = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        // The overlay button asks with request code 100 and closes the dialog.
        assertEquals(100, overlay.requestCode);
        assertFalse(PermissionDialog.dialog.isShowing());

        // After overlay is granted and the result is delivered, the dialog shows again. A click
        // then leaves the overlay button reading "Permitted" and disabled, and write settings asks
        // with code 101.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(hub).receiveResult(overlay.intent, Activity.RESULT_OK, null);
        assertTrue(PermissionDialog.dialog.isShowing());
        PermissionDialog.overlayButton.performClick();
        assertEquals("Permitted", PermissionDialog.overlayButton.getText().toString());
        assertFalse(PermissionDialog.overlayButton.isEnabled());
        PermissionDialog.writeSettingsButton.performClick();
        ShadowActivity.IntentForResult write = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, write.intent.getAction());
        assertEquals(101, write.requestCode);
    }

    @Test
    public void mainBackShowsThankYouWhichGoesBackToMainOrExits() {
        TCSDA_MainActivity main = start(TCSDA_MainActivity.class);
        // Back on the main screen opens the thank-you screen.
        main.onBackPressed();
        assertEquals(TCSDA_ThankyouActivity.class.getName(), next(main));
        // A fresh thank-you screen is built for each button, since each click finishes the screen
        // it is on.
        TCSDA_ThankyouActivity thanks = start(TCSDA_ThankyouActivity.class);
        thanks.findViewById(R.id.back_to_main).performClick();
        assertEquals(TCSDA_MainActivity.class.getName(), next(thanks));
        assertTrue(thanks.isFinishing());
        TCSDA_ThankyouActivity leaving = start(TCSDA_ThankyouActivity.class);
        leaving.findViewById(R.id.exit).performClick();
        assertTrue(leaving.isFinishing());
    }
}
