/*
 * Robolectric tests that drive the app's real screens and check where the ad layer puts banners,
 * native ads, interstitial gates, app-open ads and house links, for both the "Facebook" and the
 * "Admob" value of AdConfig.mediationNetworkName. Before each test the non-final public fields of
 * AdConfig are recorded and the static indexes, ids, counters and queues of every ad manager are
 * reset. After the test the recorded values are written back and the reset runs again, so a test
 * may change any config value freely. Tests report SDK events (load, failure, close) by hand
 * through the app's own listeners and advance the main looper with idle. They then read the static
 * fields the managers share, or the next activity a screen started.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.IInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxError;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.appopen.AppOpenAd;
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
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.AppOpenLoadCallback;
import app.ads.FacebookBannerAdListener;
import app.ads.BannerAdLoadListener;
import app.ads.BannerAdManager;
import app.ads.FacebookBannerAdManager;
import app.ads.BannerManager;
import app.ads.FacebookNativeAdManager;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialDialog;
import app.ads.InterstitialHelper;
import app.ads.InterstitialLoadCallback;
import app.ads.MaxAdReloadListener;
import app.ads.NativeAdManager;
import app.ads.NativeBannerAdManager;
import app.ads2.AdConfig;
import app.ads3.mm;
import app.ads3.nh;
import app.handlers.NativeAdKeeper;
import app.ads.NativeAdLoadedHandler;

/** Ads as the app uses them (J53-J57), on the inert SDK stand-ins and config values set here. */
@RunWith(RobolectricTestRunner.class)
public class AdsFlowTest {
    /**
     * The two network names the tests loop over; assigning one to AdConfig.mediationNetworkName
     * selects which chain a screen uses.
     */
    static final String[] NETWORKS = {"Facebook", "Admob"};
    /**
     * House link the tests put in fallbackIdQ0 and expect back as the data of the started VIEW
     * intent.
     */
    static final String LINK = "https://house.example/play";
    /**
     * Keyed by the reflected Field, so restoreConfig can write each value back without naming any
     * field.
     */
    private final Map<Field, Object> savedConfig = new HashMap<>();

    @Before
    public void saveConfig() throws Exception {
        // getFields returns public fields only; finals are skipped because set would fail on them,
        // and get(null) reads each field as a static.
        for (Field f : AdConfig.class.getFields()) {
            if (!Modifier.isFinal(f.getModifiers())) savedConfig.put(f, f.get(null));
        }
        // The reset runs after saving, so every test starts from the same ad state whatever ran
        // before it in the same JVM.
        resetAdState();
    }

    @After
    public void restoreConfig() throws Exception {
        // Writes back every saved value, including ones the test never touched.
        for (Map.Entry<Field, Object> e : savedConfig.entrySet()) e.getKey().set(null, e.getValue());
        // A second reset stops state the managers picked up during this test from reaching the
        // next test class, which shares the same statics.
        resetAdState();
    }

    /** The ad layer's static state: empty queues, nothing held, rotations at their start. */
    static void resetAdState() {
        // The lists are cleared in place, so AdConfig keeps the same list instances and only their
        // contents are emptied.
        for (List<String> q : List.of(AdConfig.adQueueY0, AdConfig.adQueueZ0, AdConfig.adQueueA0, AdConfig.adQueueB0,
                AdConfig.adQueueC0, AdConfig.adQueueD0, AdConfig.adQueueE0, AdConfig.adQueueF0, AdConfig.adQueueG0,
                AdConfig.adQueueH0, AdConfig.adQueueI0)) q.clear();
        // An index of -1 and an id of "0" are each rotation's starting values; for example, the
        // app-open test expects AppOpenManager.adId to go from "0" to the configured id.
        InterstitialHelper.interstitialLoader = null;
        InterstitialHelper.interstitialIndex = -1;
        InterstitialHelper.currentAdId = "0";
        InterstitialHelper.requestCount = 0;
        InterstitialAdManager.fallbackAd = null;
        InterstitialAdManager.fbInterstitialAd = null;
        InterstitialAdManager.adIndex = -1;
        InterstitialAdManager.currentAdUnitId = "0";
        InterstitialAdManager.shownCount = 0;
        NativeAdManager.googleNativeAd = null;
        NativeAdManager.lastAdIndex = -1;
        NativeAdManager.currentAdUnitId = "0";
        // Impression counts start at 1, so showing one native ad per network brings
        // NativeAdManager and FacebookNativeAdManager to 2, as the settings native test asserts.
        NativeAdManager.impressionCount = 1;
        FacebookNativeAdManager.googleNativeAd = null;
        FacebookNativeAdManager.fbNativeAd = null;
        FacebookNativeAdManager.adIndex = -1;
        FacebookNativeAdManager.currentAdUnitId = "0";
        FacebookNativeAdManager.impressionCount = 1;
        FacebookNativeAdManager.fbImpressionCount = 1;
        AppOpenManager.adIndex = -1;
        AppOpenManager.adId = "0";
        BannerManager.adIndex = -1;
        NativeBannerAdManager.adIndex = -1;
    }

    static void idle(long ms) {
        // Runs every main-looper task due within the next ms milliseconds of the paused looper
        // clock, so posts the screens delay fire in a fixed order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static TCSDA_FirstActivity hub() {
        // setup drives create, start, postCreate, resume and visible, so any ad work done in
        // onCreate has already run when this returns.
        return Robolectric.buildActivity(TCSDA_FirstActivity.class).setup().get();
    }

    static String nextScreen(Activity activity) {
        // Pops an intent from the shadow's queue, so each call consumes one start; null means
        // nothing else was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** A Google native ad as the SDK would hand it to the app's on-loaded listener. */
    static mm googleNativeAd(String headline) {
        // The overridden methods return fixed strings or null; "Body" is what the settings test
        // later reads from the ad view's body view.
        mm ad = new mm() {
            public String a() { return "Advertiser"; }
            public String b() { return "Body"; }
            public String c() { return "Install"; }
            public String d() { return null; }
            public Double e() { return null; }
            public String f() { return null; }
        };
        // The headline argument is returned from k0 of the nh object put in field a; the settings
        // test reads it back from the headline view to tell which chain supplied the ad.
        ad.a = new nh() {
            public String k0() { return headline; }
            public IInterface d0() { return null; }
        };
        return ad;
    }

    // J53: both screens put the configured network's banner chain into banner_layout1.
    @Test
    public void bannerChainOfEachNetworkGoesIntoTheBannerFrame() {
        // Each screen is built twice, once per network, and the matching banner manager's static
        // container and context must point at that newly built activity.
        for (Class<? extends Activity> screen : List.of(TCSDA_LanguageAct.class, TCSDA_SettingMainActivity.class)) {
            AdConfig.mediationNetworkName = "Facebook";
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // assertSame checks identity, so the manager must hold banner_layout1 from this
            // activity instance, not from an earlier build.
            assertSame(screen.getSimpleName(), activity.findViewById(R.id.banner_layout1), FacebookBannerAdManager.adContainer);
            assertSame(activity, FacebookBannerAdManager.appContext);

            AdConfig.mediationNetworkName = "Admob";
            activity = Robolectric.buildActivity(screen).setup().get();
            assertSame(screen.getSimpleName(), activity.findViewById(R.id.banner_layout1), BannerAdManager.container);
            assertSame(activity, BannerAdManager.context);
        }
    }

    // J54: the settings native slot shows the Google ad each network's chain holds.
    @Test
    public void settingsNativeSlotShowsTheAdTheConfiguredChainHolds() {
        // Each pass gives its network's chain an ad before the screen is built, so the screen must
        // bind it during setup without any load.
        for (String network : NETWORKS) {
            AdConfig.mediationNetworkName = network;
            if (network.equals("Facebook")) new NativeAdLoadedHandler(16).a(googleNativeAd("FB chain ad"));
            else new NativeAdKeeper(15).a(googleNativeAd("Admob chain ad"));

            TCSDA_SettingMainActivity settings = Robolectric.buildActivity(TCSDA_SettingMainActivity.class).setup().get();
            FrameLayout slot = settings.findViewById(R.id.fl_adplaceholder_narivebanner);
            // The network name is the failure message, so a failure shows which pass broke.
            assertEquals(network, View.VISIBLE, slot.getVisibility());
            // The shimmer placeholder must be hidden once a held ad is bound.
            assertEquals(View.GONE, settings.findViewById(R.id.shimmerframe_banner).getVisibility());
            // The bound NativeAdView is expected as the slot's first child.
            NativeAdView adView = (NativeAdView) slot.getChildAt(0);
            assertEquals(network.equals("Facebook") ? "FB chain ad" : "Admob chain ad",
                    ((TextView) adView.getHeadlineView()).getText().toString());
            assertEquals("Body", ((TextView) adView.getBodyView()).getText().toString());
        }
        // Each chain's count rose from its reset value of 1 to 2: one show per network.
        assertEquals(2, NativeAdManager.impressionCount);
        assertEquals(2, FacebookNativeAdManager.impressionCount);
    }

    // J54: on Facebook, a native ad the SDK reports loaded to the app's listener shows on the settings screen.
    @Test
    public void settingsShowsAFacebookNativeAdOnceItsLoadIsReported() {
        AdConfig.mediationNetworkName = "Facebook";
        Robolectric.buildActivity(TCSDA_SettingMainActivity.class).setup();
        // 500 ms of looper time lets the screen's delayed request create
        // FacebookNativeAdManager.fbNativeAd, which the next lines read.
        idle(500); // the screen asks for the next Facebook native ad
        com.facebook.ads.NativeAd ad = FacebookNativeAdManager.fbNativeAd;
        // Calling the ad's own listener plays the SDK's load report.
        ad.listener.onAdLoaded(ad);

        // A second screen is built because the test expects the loaded ad to be bound by a screen
        // created after the report.
        TCSDA_SettingMainActivity settings = Robolectric.buildActivity(TCSDA_SettingMainActivity.class).setup().get();
        View slot = settings.findViewById(R.id.native_ad_container_nativebanner);
        assertTrue(slot.isShown());
        assertTrue(slot.findViewById(R.id.native_ad_title).isShown());
    }

    // J55: with no ad loaded the gate moves the user on at once, on either network setting.
    @Test
    public void gateWithNoAdMovesOnAtOnce() {
        // With nothing held, one click must start the settings screen straight away on both
        // networks, with no dialog and no idle.
        for (String network : NETWORKS) {
            AdConfig.mediationNetworkName = network;
            TCSDA_FirstActivity hub = hub();
            hub.findViewById(R.id.settings).performClick();
            assertEquals(network, TCSDA_SettingMainActivity.class.getName(), nextScreen(hub));
        }
    }

    // J55: house-ad flag "1": the dialog shows; body and play open the house link; close moves on.
    @Test
    public void houseAdDialogOpensTheLinkAndCloseMovesOn() {
        // fallbackIdH "1" turns the house-ad dialog on, and fallbackIdQ0 supplies the link it
        // opens.
        AdConfig.fallbackIdH = "1";
        AdConfig.fallbackIdQ0 = LINK;
        for (String network : NETWORKS) {
            AdConfig.mediationNetworkName = network;
            TCSDA_FirstActivity hub = hub();
            // Each of these buttons must open the link and dismiss the dialog, so settings is
            // clicked again to get a fresh dialog for every button.
            for (int button : new int[]{R.id.mainclick, R.id.playnow}) {
                hub.findViewById(R.id.settings).performClick();
                Dialog dialog = ShadowDialog.getLatestDialog();
                assertTrue(network, dialog instanceof InterstitialDialog && dialog.isShowing());
                dialog.findViewById(button).performClick();
                Intent link = shadowOf(hub).getNextStartedActivity();
                assertEquals(LINK, link.getDataString());
                assertEquals(Intent.ACTION_VIEW, link.getAction());
                assertFalse(dialog.isShowing());
            }
            hub.findViewById(R.id.settings).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // While the dialog is up the hub starts nothing; only close moves the user on to
            // settings.
            assertNull(nextScreen(hub));
            dialog.findViewById(R.id.close).performClick();
            assertEquals(network, TCSDA_SettingMainActivity.class.getName(), nextScreen(hub));
            assertFalse(dialog.isShowing());
        }
    }

    // J55: loading-dialog flag with an ad held: the dialog shows, then closes, the user moves on
    // and the ad shows.
    @Test
    public void loadingDialogShowsThenUserMovesOnAndAdShows() {
        // fallbackIdD "1" makes the gate show a loading dialog before the held interstitial.
        AdConfig.fallbackIdD = "1";
        for (String network : NETWORKS) {
            AdConfig.mediationNetworkName = network;
            TCSDA_FirstActivity hub = hub();
            List<Activity> shown = new ArrayList<>();
            // Its override of c records the activity it is called with; the test expects exactly
            // one call, with the hub.
            AdManagerInterstitialAd ad = new AdManagerInterstitialAd() {
                public void b(FullScreenContentCallback callback) { }
                public void c(Activity activity) { shown.add(activity); }
            };
            // The load callback each network's gate reads from: kind 3 (Facebook), kind 0 (other).
            new InterstitialLoadCallback(hub, network.equals("Facebook") ? 3 : 0).h(ad);

            hub.findViewById(R.id.settings).performClick();
            // Each network's gate keeps its dialog in a different static: InterstitialAdManager on
            // "Facebook", InterstitialHelper otherwise.
            Dialog loading = network.equals("Facebook") ? InterstitialAdManager.loadingDialog : InterstitialHelper.loadingDialog;
            assertTrue(network, loading.isShowing());
            // Nothing has started yet while the dialog shows.
            assertNull(nextScreen(hub));

            // After 500 ms of looper time the dialog must be closed, settings started and the ad
            // shown once on the hub.
            idle(500);
            assertFalse(network, loading.isShowing());
            assertEquals(TCSDA_SettingMainActivity.class.getName(), nextScreen(hub));
            assertEquals(List.of(hub), shown);
        }
    }

    // J56: with no app-open ad held, showAd calls back at once and starts a load from adQueueD0.
    @Test
    public void appOpenWithNoAdCallsBackAtOnceAndStartsALoad() {
        // The test Application is the AppOpenManager, so casting it reaches instance fields such
        // as appOpenAd.
        AppOpenManager app = (AppOpenManager) RuntimeEnvironment.getApplication();
        AdConfig.admobAppOpenId = "open-1";
        // The id is set first because the test expects initAds to leave it in AppOpenManager.adId.
        AppOpenManager.initAds(app);
        TCSDA_MainActivity main = Robolectric.buildActivity(TCSDA_MainActivity.class).setup().get();
        // A one-element array lets the lambda count calls.
        int[] closed = {0};
        app.appOpenAd.showAd(main, () -> closed[0]++);
        // With no ad held the callback must have run synchronously, before any idle, so the count
        // is already 1.
        assertEquals(1, closed[0]);
        assertTrue(app.appOpenAd.isLoading);
        assertEquals("open-1", AppOpenManager.adId);
    }

    // J56: on return to the foreground the app-open ad shows only while one is held.
    @Test
    public void appOpenShowsOnReturnToForegroundOnlyWhenHeld() {
        AppOpenManager app = (AppOpenManager) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(TCSDA_MainActivity.class).setup();
        List<AppOpenAd.Presentation> shows = new ArrayList<>();
        AppOpenAd ad = new AppOpenAd() { };
        // Field a is set to a lambda that records each presentation, so a show is counted without
        // displaying anything.
        ad.b = new AppOpenAd.Presentation();
        ad.a = (activity, presentation) -> shows.add(presentation);

        // Before any load, a return to the foreground must show nothing.
        returnToForeground();
        assertTrue(shows.isEmpty());

        // Reporting the load through the app's own callback makes the manager hold the ad.
        new AppOpenLoadCallback(app.appOpenAd).h(ad);
        returnToForeground();
        assertEquals(1, shows.size());
        assertTrue(app.appOpenAd.isShowing);

        ad.b.b.G(); // the user closes the ad
        // The close must clear adHolder and isShowing, so the third return finds nothing held and
        // the show count stays at 1.
        assertNull(app.adHolder);
        assertFalse(app.appOpenAd.isShowing);
        returnToForeground();
        assertEquals(1, shows.size());
    }

    // J56: each config answer keeps one MAX app-open manager observing the process, not one more.
    @Test
    public void initAdsKeepsOneMaxAppOpenObserver() {
        AppOpenManager app = (AppOpenManager) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(TCSDA_MainActivity.class).setup();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Counted after the main screen is set up; two more initAds calls must leave the count
        // unchanged, so repeated config answers do not pile up observers.
        int observers = process.getObserverCount();
        AppOpenManager.initAds(app);
        AppOpenManager.initAds(app);
        assertEquals(observers, process.getObserverCount());
    }

    static void returnToForeground() {
        // ON_STOP first takes the registry down, so the ON_START and ON_RESUME that follow are
        // real transitions that observers see as a return to the foreground; ON_START on a
        // registry already started would dispatch nothing.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    // J57: the settings card opens the house link in a custom tab, the default link when none is set.
    @Test
    public void settingsHouseCardOpensTheLinkInACustomTab() {
        // fallbackIdK "1" shows the card; the link is tried both set and empty, and with the empty
        // string the card must fall back to a built-in default link.
        AdConfig.fallbackIdK = "1";
        for (String configured : new String[]{LINK, ""}) {
            AdConfig.fallbackIdQ0 = configured;
            TCSDA_SettingMainActivity settings = Robolectric.buildActivity(TCSDA_SettingMainActivity.class).setup().get();
            View card = settings.findViewById(R.id.main_qureka_layout);
            assertEquals(View.VISIBLE, card.getVisibility());
            card.performClick();
            Intent tab = shadowOf(settings).getNextStartedActivity();
            assertEquals(configured.isEmpty() ? "https://1084.set.qureka.com" : LINK, tab.getDataString());
            // The intent must target one fixed browser package and carry the custom-tabs session
            // extra that marks it as a custom-tab launch.
            assertEquals("com.android.chrome", tab.getPackage());
            assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        }
        // With the flag back at "0" the card must be hidden.
        AdConfig.fallbackIdK = "0";
        TCSDA_SettingMainActivity settings = Robolectric.buildActivity(TCSDA_SettingMainActivity.class).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.main_qureka_layout).getVisibility());
    }

    // J57: when every banner network fails, the image banner (flag "1") opens the house link.
    @Test
    public void imageBannerAfterTheChainFailsOpensTheHouseLink() {
        // defaultAdSlot "1" enables the image banner that replaces a failed chain.
        AdConfig.defaultAdSlot = "1";
        AdConfig.fallbackIdQ0 = LINK;
        for (String network : NETWORKS) {
            AdConfig.mediationNetworkName = network;
            TCSDA_LanguageAct language = Robolectric.buildActivity(TCSDA_LanguageAct.class).setup().get();
            ViewGroup frame = language.findViewById(R.id.banner_layout1);
            // The failures the SDKs would report down the chain, ending with MAX.
            MaxError error = new MaxError() { };
            // Failures are fed in chain order: for "Facebook" a Google LoadAdError, then MAX; for
            // "Admob" a Facebook AdError, then MAX.
            if (network.equals("Facebook")) {
                new BannerAdLoadListener(null, 0).b(new LoadAdError(3, "no fill"));
                new MaxAdReloadListener(1).onAdLoadFailed("max", error);
            } else {
                new FacebookBannerAdListener(null, 1).onError(null, new AdError(1001, "no fill"));
                new MaxAdReloadListener(2).onAdLoadFailed("max", error);
            }
            // The image banner is expected as the last child added to banner_layout1.
            View image = frame.getChildAt(frame.getChildCount() - 1);
            assertTrue(network, image instanceof ImageView);
            image.performClick();
            Intent link = shadowOf(language).getNextStartedActivity();
            assertNotNull(network, link);
            assertEquals(LINK, link.getDataString());
        }
    }
}
