/*
 * Pins the start-up rules with Robolectric. One test feeds a config JSON through
 * MultiActionHandler.onResponse and checks which AdConfig statics it fills; the others write those
 * statics directly and read which screen the splash or terms activity starts next. AdConfig fields
 * are static, so every write is state shared across tests, and the savedConfig rule wraps each
 * test.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_IntroActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_MainActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_SplashActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_TermsConditionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ads2.AdConfig;
import app.compat.MultiActionHandler;

/** The rules the start-up rests on: the config parser, and the routes the config flags pick. */
@RunWith(RobolectricTestRunner.class)
public class StartupRulesTest {
    @Rule
    public final AppStartTest.SavedConfig savedConfig = new AppStartTest.SavedConfig();

    /**
     * Pops the next intent the activity started from its shadow, so each call consumes one. If
     * nothing was started, the chain throws NullPointerException instead of failing an assert.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void configWithAMissingKeyKeepsWhatCameBeforeItAndStartsNoAds() throws Exception {
        // These values are read before the call so the asserts can show that the null StartScreen
        // entry, and the LiveAds entry after it, left AdConfig unchanged. ShowTermsCondition,
        // which comes before the null entry, still lands in fallbackIdF as "1".
        String network = AdConfig.mediationNetworkName;
        String startScreen = AdConfig.fallbackIdJ;
        int appOpenIds = AdConfig.adQueueD0.size();
        new MultiActionHandler(RuntimeEnvironment.getApplication(), 16)
                .onResponse(AppStartTest.configJson("ShowTermsCondition", "1", "StartScreen", null, "LiveAds", "Facebook"));
        assertEquals("1", AdConfig.fallbackIdF);
        assertEquals(startScreen, AdConfig.fallbackIdJ);
        assertEquals(network, AdConfig.mediationNetworkName);
        assertEquals(appOpenIds, AdConfig.adQueueD0.size());
    }

    @Test
    public void splashRoutesToTermsIntroOrMainByTheFlags() {
        // Each row is {fallbackIdF, fallbackIdJ, expected screen}: "1","0" goes to terms, "0","1"
        // to intro, and "0","0" to main.
        String[][] cases = {{"1", "0", TCSDA_TermsConditionActivity.class.getName()},
                {"0", "1", TCSDA_IntroActivity.class.getName()}, {"0", "0", TCSDA_MainActivity.class.getName()}};
        for (String[] flags : cases) {
            AdConfig.fallbackIdF = flags[0];
            AdConfig.fallbackIdJ = flags[1];
            TCSDA_SplashActivity splash = Robolectric.buildActivity(TCSDA_SplashActivity.class).setup().get();
            // Advances the main looper's clock by the splash delay so the posted route runs.
            // Without it nothing has been started yet and next throws.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TCSDA_SplashActivity.SPLASH_DELAY_MS));
            assertEquals(flags[2], next(splash));
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void termsAcceptOpensMainWhenTheStartScreenFlagIsZero() {
        // Both boxes must be ticked before accept; with fallbackIdJ "0" it then opens main.
        AdConfig.fallbackIdJ = "0";
        TCSDA_TermsConditionActivity terms = Robolectric.buildActivity(TCSDA_TermsConditionActivity.class).setup().get();
        terms.termsCheckBox.setChecked(true);
        terms.privacyCheckBox.setChecked(true);
        terms.acceptButton.performClick();
        assertEquals(TCSDA_MainActivity.class.getName(), next(terms));
    }
}
