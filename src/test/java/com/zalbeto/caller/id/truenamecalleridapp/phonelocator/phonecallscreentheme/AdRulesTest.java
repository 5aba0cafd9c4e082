/*
 * Tests the ad code's rules under Robolectric through its static state. Before each test, every
 * public non-final static field of AdConfig is saved by reflection, and afterwards written back;
 * AdsFlowTest.resetAdState runs on both sides, so a test can change any setting without leaking
 * into the next. Each test picks a network through mediationNetworkName and sets ad ids. It then
 * drives an activity, a gate tap or a listener, and reads the managers' static fields to see which
 * unit was requested or whether an ad object exists.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.AdsHelper.AppOpenManager;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_FirstActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.AppOpenAdController;
import app.ads.BannerManager;
import app.ads.FacebookNativeAdManager;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialHelper;
import app.ads.MaxAdReloadListener;
import app.ads.NativeAdManager;
import app.ads.NativeBannerAdManager;
import app.ads.BannerAdLoadListener;
import app.ads2.AdConfig;

/** The rules the ad jobs rest on: network choice, the id queues initAds fills, the caps and flags. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    private final Map<Field, Object> savedConfig = new HashMap<>();

    @Before
    public void saveConfig() throws Exception {
        for (Field f : AdConfig.class.getFields()) {
            // getFields returns only public fields. Finals are skipped because set would fail on
            // them, and get(null) requires each field to be static.
            if (!Modifier.isFinal(f.getModifiers())) savedConfig.put(f, f.get(null));
        }
        AdsFlowTest.resetAdState();
    }

    @After
    public void restoreConfig() throws Exception {
        // Every saved field is written back, whether or not the test touched it.
        for (Map.Entry<Field, Object> e : savedConfig.entrySet()) e.getKey().set(null, e.getValue());
        AdsFlowTest.resetAdState();
    }

    /** One distinct id at the head of each queue initAds fills. */
    static void configureHeads() {
        AdConfig.admobInterstitialId = "admob-inter";
        AdConfig.admobNativeId = "admob-native";
        AdConfig.admobNativeBanner1 = "admob-native-banner";
        AdConfig.admobAppOpenId = "admob-open";
        AdConfig.fbInterstitialId = "fb-inter";
        AdConfig.fbNativeId = "fb-native";
        AdConfig.fbNativeBanner1 = "fb-native-banner";
    }

    // initAds fills the queues and, once an activity has been seen, preloads from the heads of the
    // configured network's queues, plus the app-open ad on both.
    @Test
    public void initAdsPreloadsFromTheQueuesOfTheConfiguredNetwork() {
        configureHeads();
        AppOpenManager app = (AppOpenManager) RuntimeEnvironment.getApplication();
        // Kept to show that initAds, run before any activity exists, leaves the app-open
        // controller as it was.
        AppOpenAdController before = app.appOpenAd;
        AppOpenManager.initAds(app);
        assertSame("no activity seen yet: no preload", before, app.appOpenAd);
        assertEquals("0", InterstitialHelper.currentAdId);
        // The queues fill even without an activity; the AdMob interstitial queue's head is the id
        // set above.
        assertEquals("admob-inter", AdConfig.adQueueZ0.get(0));

        // Setting up the main activity gives initAds an activity, which turns preloading on.
        Robolectric.buildActivity(TCSDA_MainActivity.class).setup();
        AdConfig.mediationNetworkName = "Facebook";
        // Reset between runs, so ids loaded by the run before cannot make the next assertions
        // pass.
        AdsFlowTest.resetAdState();
        AppOpenManager.initAds(app);
        assertEquals("fb-inter", InterstitialAdManager.currentAdUnitId);
        assertEquals("fb-native", FacebookNativeAdManager.currentAdUnitId);
        assertEquals("fb-native-banner", NativeBannerAdManager.adId);
        // The app-open unit comes from the AdMob id whichever network is chosen, and its load has
        // already begun.
        assertEquals("admob-open", AppOpenManager.adId);
        assertTrue(app.appOpenAd.isLoading);
        // The Facebook run leaves the AdMob interstitial id at "0", as before any preload.
        assertEquals("0", InterstitialHelper.currentAdId);

        AdConfig.mediationNetworkName = "Admob";
        AdsFlowTest.resetAdState();
        AppOpenManager.initAds(app);
        assertEquals("admob-inter", InterstitialHelper.currentAdId);
        assertEquals("admob-native", NativeAdManager.currentAdUnitId);
        assertEquals("admob-native-banner", BannerManager.adId);
        assertEquals("admob-open", AppOpenManager.adId);
        // The AdMob run makes no Facebook interstitial object.
        assertNull(InterstitialAdManager.fbInterstitialAd);
    }

    // With no ad, each gate loads the next interstitial of its network, in rotation over the queue.
    @Test
    public void noAdGateReloadsFromItsNetworksQueueInRotation() {
        configureHeads();
        AdConfig.fbInterstitialId2 = "fb-inter-2";
        AppOpenManager.initAds((AppOpenManager) RuntimeEnvironment.getApplication());
        AdConfig.mediationNetworkName = "Facebook";
        TCSDA_FirstActivity hub = AdsFlowTest.hub();
        List<String> picked = new ArrayList<>();
        // Seven taps on the hub's settings button, recording the Facebook unit each gate
        // requested.
        for (int i = 0; i < 7; i++) {
            hub.findViewById(R.id.settings).performClick();
            picked.add(InterstitialAdManager.currentAdUnitId);
        }
        // The Facebook queue holds six ids, so picks 0 to 5 walk it and pick 6 wraps back to the
        // head, fb-inter; pick 1 is the second id set above.
        assertEquals(6, AdConfig.adQueueF0.size());
        assertEquals(List.of("fb-inter", "fb-inter-2"), picked.subList(0, 2));
        assertEquals("fb-inter", picked.get(6));
        // Facebook gates never set the AdMob interstitial id.
        assertEquals("0", InterstitialHelper.currentAdId);

        AdConfig.mediationNetworkName = "Admob";
        // After the network switch, one tap requests the AdMob queue's head.
        hub.findViewById(R.id.settings).performClick();
        assertEquals("admob-inter", InterstitialHelper.currentAdId);
    }

    // A negative Ads_Count stops the Facebook gate's reload; zero or more lets it load.
    @Test
    public void negativeAdsCountStopsFacebookInterstitialLoads() {
        AdConfig.mediationNetworkName = "Facebook";
        TCSDA_FirstActivity hub = AdsFlowTest.hub();
        // At -1 the gate makes no Facebook ad object; at 0, the boundary, it makes one.
        AdConfig.adsCount = -1;
        hub.findViewById(R.id.settings).performClick();
        assertNull(InterstitialAdManager.fbInterstitialAd);
        AdConfig.adsCount = 0;
        hub.findViewById(R.id.settings).performClick();
        assertNotNull(InterstitialAdManager.fbInterstitialAd);
    }

    // The settings slot queues the next native load 500 ms after each show, until 60 shows.
    @Test
    public void nativeSlotReloadsUntilSixtyShows() {
        configureHeads();
        AppOpenManager.initAds((AppOpenManager) RuntimeEnvironment.getApplication());
        // Runs at the cap and one past it: with 60 shows the slot still reloads, with 61 it does
        // not.
        for (int shows : new int[]{60, 61}) {
            NativeAdManager.impressionCount = shows;
            // Cleared first so a stale id or ad cannot pass; "none" shows that no AdMob native
            // load ran.
            NativeAdManager.lastAdIndex = -1;
            NativeAdManager.currentAdUnitId = "none";
            FacebookNativeAdManager.fbImpressionCount = shows;
            FacebookNativeAdManager.fbNativeAd = null;
            // Each network builds the settings screen, then 500 ms pass for the queued load to
            // start.
            for (String network : AdsFlowTest.NETWORKS) {
                AdConfig.mediationNetworkName = network;
                Robolectric.buildActivity(TCSDA_SettingMainActivity.class).setup();
                AdsFlowTest.idle(500);
            }
            boolean loads = shows <= 60;
            assertEquals(loads ? "admob-native" : "none", NativeAdManager.currentAdUnitId);
            assertEquals(loads, FacebookNativeAdManager.fbNativeAd != null);
        }
    }

    // A failed MAX load loads again only after a delay that doubles with each failure in a row.
    @Test
    public void failedMaxLoadRetriesAfterAGrowingDelay() {
        int[] loads = {0};
        // Subclass that counts loadAd calls instead of loading.
        InterstitialAdManager.maxInterstitialAd = new MaxInterstitialAd("max", null) {
            @Override
            public void loadAd() { loads[0]++; }
        };
        MaxAdReloadListener listener = new MaxAdReloadListener(3);
        // First failure: no load at once, one after 2000 ms.
        listener.onAdLoadFailed("max", null);
        assertEquals(0, loads[0]);
        AdsFlowTest.idle(2000);
        assertEquals(1, loads[0]);
        // Second failure in a row: still one load after 2000 ms and two after 4000 ms, so the wait
        // now lies between 2000 and 4000 ms, matching a doubling from 2000.
        listener.onAdLoadFailed("max", null);
        AdsFlowTest.idle(2000);
        assertEquals(1, loads[0]);
        AdsFlowTest.idle(2000);
        assertEquals(2, loads[0]);
    }

    // The image banner is added after the last network fails only when its flag is "1".
    @Test
    public void imageBannerOnlyWithItsFlag() {
        AdConfig.mediationNetworkName = "Facebook";
        AdConfig.defaultAdSlot = "0";
        // Builds the language screen, whose banner frame is checked below.
        TCSDA_LanguageAct language = Robolectric.buildActivity(TCSDA_LanguageAct.class).setup().get();
        ViewGroup frame = language.findViewById(R.id.banner_layout1);
        // A no-fill LoadAdError goes to the banner listener and a failure to the MAX listener, so
        // both listeners have failed in turn.
        new BannerAdLoadListener(null, 0).b(new LoadAdError(3, "no fill"));
        new MaxAdReloadListener(1).onAdLoadFailed("max", null);
        // The image-banner flag is left as it was before the test, so no child of the frame may be
        // an ImageView.
        for (int i = 0; i < frame.getChildCount(); i++) {
            assertFalse(frame.getChildAt(i) instanceof ImageView);
        }
    }
}
