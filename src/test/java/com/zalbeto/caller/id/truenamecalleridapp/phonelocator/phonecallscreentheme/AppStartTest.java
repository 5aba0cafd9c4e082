/*
 * A single Robolectric test walks the app from its Application, through the remote config answer
 * and the splash, to the permission screen; its helpers are reused by other test classes.
 * configJson builds a config answer with every parsed key set to "0" unless overridden.
 * MultiActionHandler parses that answer into AdConfig. opened pops the next intent a screen
 * started, checks its target and builds that screen from it. SavedConfig, used as a rule, records
 * AdConfig's mutable statics and the default locale before a test and writes them back after,
 * because parsing and language changes alter them.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.AdsHelper.AppOpenManager;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_IntroActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_PermissionActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_SplashActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_TermsConditionActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.ads2.AdConfig;
import app.compat.MultiActionHandler;

/** The app's start: the Application, the remote config it asks for, the splash and its route. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /** Every key the config parser reads from a "message" element. */
    static final String CONFIG_KEYS = "SrNo Appname Appid Apply_Now Show_Ads_Dialog under_development ShowTermsCondition"
            + " OpenBrowserView QurekaAdsShow UpdateCheck StartScreen QurekaLive LiveScore Allowtype Accountname AdMob_AppID"
            + " AdMob_BannerID AdMob_BannerID2 AdMob_BannerID3 AdMob_BannerID4 AdMob_BannerID5 AdMob_InterstitialID"
            + " AdMob_InterstitialID2 AdMob_InterstitialID3 AdMob_InterstitialID4 AdMob_InterstitialID5 AdMob_InterstitialID6"
            + " AdMob_NativeID AdMob_NativeID2 AdMob_NativeID3 AdMob_NativeID4 AdMob_NativeID5 AdMob_Native_Banner1"
            + " AdMob_Native_Banner2 AdMob_Native_Banner3 AdMob_Rewarded AdMob_AppOpen AdMob_AppOpen2 AdMob_AppOpen3"
            + " AdMob_AppOpen4 AdMob_AppOpen5 FB_BannerID FB_BannerID2 FB_BannerID3 FB_BannerID4 FB_BannerID5"
            + " FB_InterstitialID FB_InterstitialID2 FB_InterstitialID3 FB_InterstitialID4 FB_InterstitialID5"
            + " FB_InterstitialID6 FB_NativeID FB_NativeID2 FB_NativeID3 FB_NativeID4 FB_NativeID5 FB_Native_Banner1"
            + " FB_Native_Banner2 FB_Native_Banner3 Fb_Rewarded AppLovin_BannerID AppLovin_InterstitialID AppLovin_NativeID"
            + " AppLovin_AppOpenID AppLovin_RewardID Ironsorsource UpdateAppURL StartApp Qureka_URL Ads_Count Live_Score_Url"
            + " Privacy_Policy_Url Terms_Condition_Url admob_stop LiveAds App_Version";

    /** The config service's answer: one element holding every key ("0" unless given; a null value drops the key). */
    static String configJson(String... keysAndValues) throws Exception {
        // Every key starts as "0", so the parser finds each one present.
        JSONObject row = new JSONObject();
        for (String key : CONFIG_KEYS.split(" ")) {
            row.put(key, "0");
        }
        // Arguments are read in pairs, key then value; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key. For example, ("StartScreen", "1") gives
        // StartScreen "1" with every other key "0", and ("Appname", null) removes Appname.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] == null) {
                row.remove(keysAndValues[i]);
            } else {
                row.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        // Gives {"message":[row]}: a one-element array under "message".
        return new JSONObject().put("message", new JSONArray().put(row)).toString();
    }

    /** Puts AdConfig's static values and the default locale back after each test. */
    public static final class SavedConfig extends ExternalResource {
        /**
         * Values keyed by reflected field; filled in before and written back in after.
         */
        private final Map<Field, Object> saved = new HashMap<>();
        /**
         * Saved because the language tests that use this rule can change the default locale.
         */
        private Locale locale;

        @Override
        protected void before() throws Exception {
            // The locale is captured first, then each mutable field, so after can restore both
            // whatever the test did.
            locale = Locale.getDefault();
            for (Field field : AdConfig.class.getFields()) {
                // Only static, non-final fields are kept: get(null) works only on statics, and set
                // fails on finals.
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    saved.put(field, field.get(null));
                }
            }
        }

        @Override
        protected void after() {
            // The locale is set back before the fields, so later tests start in the locale that
            // was current before this one.
            Locale.setDefault(locale);
            saved.forEach((field, value) -> {
                try {
                    // An access failure becomes an AssertionError, so a value that could not be
                    // restored fails the test instead of leaking into the next one.
                    field.set(null, value);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            });
        }
    }

    /**
     * As a rule, the save runs before each test method and the restore after it, even when the
     * test fails.
     */
    @Rule
    public final SavedConfig savedConfig = new SavedConfig();

    /** The screen `from` started, checked to be `screen` and brought up from that intent. */
    public static <T extends Activity> T opened(Activity from, Class<T> screen) {
        // If `from` started nothing, the intent is null and the next line throws
        // NullPointerException rather than failing an assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the intent hands the new screen any extras the previous one set.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void appStartsTakesTheConfigAndTheSplashMovesOnThroughTermsAndIntroToPermissions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The ad tests cast the Application to AppOpenManager, so this checks the test app is one.
        assertTrue(app instanceof AppOpenManager);
        // Robolectric has already run the Application's onCreate, so the notification channel it
        // registers must already exist.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("ServiceChannel9"));

        TCSDA_SplashActivity splash = Robolectric.buildActivity(TCSDA_SplashActivity.class).setup().get();
        // The host of the config request is a placeholder: hand its parser the answer while the splash waits.
        new MultiActionHandler(app, 16).onResponse(configJson("ShowTermsCondition", "1", "StartScreen", "1", "AdMob_AppOpen", "app-open-1"));
        // The AdMob_AppOpen value must land in adQueueD0, the queue the app-open load reads from.
        assertTrue(AdConfig.adQueueD0.contains("app-open-1"));

        // Advancing by the splash's own delay runs its posted move-on; with ShowTermsCondition "1"
        // it must go to the terms screen and finish the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TCSDA_SplashActivity.SPLASH_DELAY_MS));
        TCSDA_TermsConditionActivity terms = opened(splash, TCSDA_TermsConditionActivity.class);
        assertTrue(splash.isFinishing());
        // Both boxes are ticked before accept; the test expects accept to open the intro after
        // that.
        terms.termsCheckBox.performClick();
        terms.privacyCheckBox.performClick();
        terms.acceptButton.performClick();
        TCSDA_IntroActivity intro = opened(terms, TCSDA_IntroActivity.class);
        // Skip must lead straight to the permission screen.
        intro.skipButton.performClick();
        opened(intro, TCSDA_PermissionActivity.class);
    }
}
