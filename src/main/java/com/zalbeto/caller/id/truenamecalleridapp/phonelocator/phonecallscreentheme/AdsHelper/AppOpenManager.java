/*
 * Sets up the application process for advertising. onCreate starts the ad SDKs, registers this
 * object for activity callbacks and process lifecycle events, and requests the app data from a
 * server URL built from the package name. Every activity callback stores its activity in
 * currentActivity, which initAds and onMoveToForeground read later. initAds fills the static
 * AdConfig id lists and, once an activity is known, loads interstitial and native ads for the
 * configured mediation network. It then swaps in a fresh AppOpenAdController and ApplovinManager.
 * On each process ON_START the generated adapter calls onMoveToForeground.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.AdsHelper;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.client.zzff;

import app.ads.AndroidApiHelper;
import app.ads.AppLovinInitListener;
import app.ads.AppOpenAdController;
import app.ads.BannerManager;
import app.ads.CounselingAdapterLogger;
import app.ads.FacebookNativeAdManager;
import app.ads.FbNativeAdListener;
import app.ads.SpeedNativeAdCallback;
import app.ads.InterstitialAdLoader;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialHelper;
import app.ads.NativeAdManager;
import app.ads.NativeBannerAdManager;
import app.ads.RewardInterstitialHelper;

import app.ads2.AdConfig;

import app.compat.ActionRouter;
import app.compat.AppHelper;
import app.compat.MultiActionHandler;

import app.handlers.NativeAdKeeper;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import h1.b_2;

import app.ads3.ae;
import app.ads3.nk;
import app.ads3.qh;
import app.ads3.sq;
import app.ads3.ze;

import q6.d2_2;
import q6.e0_2;
import q6.f2_2;
import q6.g2_2;
import q6.j_2;
import q6.k2_2;
import q6.l2_2;
import q6.o_2;
import q6.q_2;
import q6.s2_2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.ads.appopen.AppOpenAd;

import v5.e_2;

import java.util.ArrayList;
import java.util.Random;

public class AppOpenManager extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Checked on each foreground start; while it is null, onMoveToForeground shows nothing.
     */
    public AppOpenAd adHolder = null;
    public AppOpenAdController appOpenAd;
    /**
     * Assigned at the start of onCreate, so the rest of the code can reach this application
     * through the static field.
     */
    public static AppOpenManager instance;
    /**
     * Holds the activity from the most recent activity callback of any kind, including pause, stop
     * and destroy; null until the first callback runs.
     */
    public Activity currentActivity;
    public ApplovinManager applovinManager;


    public static int adIndex = -1;
    public static String adId = "0";
    /**
     * Holds the app data request URL: base, script path, "?appid=" and the package name. It is
     * built once in onCreate and used for both the log line and the Volley request.
     */
    public StringBuilder sb;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set before the notification manager lookup below, because that lookup goes through the
        // static instance rather than this.
        instance = this;

        String baseUrl = "https://api.example/";
        String appDetailsUrl = "api_get_appData.php";
        String appPackageName = getApplicationContext().getPackageName();
        sb = new StringBuilder();
        sb.append(baseUrl);
        sb.append(appDetailsUrl + "?appid=");
        sb.append(appPackageName);

        Log.e("CounselingApp", "URL:" + sb);


        b_2.d(this);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        NotificationManager notificationManager;
        notificationManager = (NotificationManager) AppOpenManager.instance.getSystemService(NOTIFICATION_SERVICE);

       AudienceNetworkAds.initialize(this);

        // From here on, every activity lifecycle event updates currentActivity.
        registerActivityLifecycleCallbacks(this);

        CounselingAdapterLogger counselingAdapterLogger = new CounselingAdapterLogger();
        g2_2 settingManager = g2_2.c();
        Object lock = settingManager.a;
        // The labeled block lets either early case leave with break. Only the call that sets c
        // itself goes on to the second locked section, so the setup below runs once however many
        // times this is reached.
        initialize:
        {
            synchronized (lock) {
                // Already initializing: just queue the listener
                if (settingManager.c) {
                    settingManager.b.add(counselingAdapterLogger);
                    break initialize;
                }
                // Already initialized: report the status right away
                if (settingManager.d) {
                    CounselingAdapterLogger.logCounselingAdapters(settingManager.b());
                    break initialize;
                }
                settingManager.c = true;
                settingManager.b.add(counselingAdapterLogger);
            }
            // RemoteExceptions from the setup calls are only logged, and the thread choice below
            // still runs.
            synchronized (settingManager.e) {
                try {
                    settingManager.a(this);
                    settingManager.f.W2(new f2_2(settingManager));
                    settingManager.f.W(new nk());
                    RequestConfiguration requestConfiguration = settingManager.g;
                    // When both a and b are -1, no configuration is sent; any other value is
                    // passed on wrapped in zzff.
                    if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                        try {
                            settingManager.f.E1(new zzff(requestConfiguration));
                        } catch (RemoteException e) {
                            s6.e0_2.h("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    s6.e0_2.k("MobileAdsSettingManager initialization failed", e);
                }
                ae.a(this);
                // Three paths. If ze.a and the ae.w9 flag are both true, the work runs on executor
                // sq.a with 0. Otherwise, if ze.b and the flag hold, it runs on sq.b with 1.
                // Otherwise e(this) runs synchronously on the calling thread.
                if ((Boolean) ze.a.l() && (Boolean) q_2.d.c.a(ae.w9)) {
                    s6.e0_2.e("Initializing on bg thread");
                    sq.a.execute(new d2_2(settingManager, this, 0));
                } else if ((Boolean) ze.b.l() && (Boolean) q_2.d.c.a(ae.w9)) {
                    sq.b.execute(new d2_2(settingManager, this, 1));
                } else {
                    s6.e0_2.e("Initializing on calling thread");
                    settingManager.e(this);
                }
            }
        }

        // This observer lets the generated adapter route each process ON_START to
        // onMoveToForeground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // This first controller serves foreground starts until initAds replaces it with a new one.
        this.appOpenAd = new AppOpenAdController(this);

        // ApplovinManager.onStart checks isInitialized, so the MAX app open ad is neither shown
        // nor reloaded until this initialization has finished.
        AppLovinSdk.initializeSdk(this, new AppLovinInitListener(this));
        // The constructor registers the manager as a process observer and starts a load; initAds
        // replaces it.
        applovinManager = new ApplovinManager(this);


        // Fetch the app data from the server
        Volley.newRequestQueue(this).add(new StringRequest(sb.toString(), new MultiActionHandler(this, 16), new AppHelper((Object) this, 12)));




        // A builder with no options enabled, so the VM policy applied here has no checks.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        b_2.d(this);

        // Notification channels exist only from API 26, so the channel is created only on those
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager1 = getSystemService(NotificationManager.class);
            notificationManager1.createNotificationChannel(AndroidApiHelper.createServiceNotificationChannel());
        }

        StrictMode.VmPolicy.Builder builder2 = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder2.build());
    }
    /**
     * Appends the ids to eleven static AdConfig lists in a fixed order, then loads ads only when
     * an activity has been recorded. With currentActivity null, only the lists change.
     */
    public static void initAds(AppOpenManager appOpenManager) {
        ArrayList<String> arrayList = AdConfig.adQueueY0;
        arrayList.add(AdConfig.admobBannerId);
        arrayList.add(AdConfig.admobBannerId2);
        arrayList.add(AdConfig.admobBannerId3);
        arrayList.add(AdConfig.admobBannerId4);
        arrayList.add(AdConfig.admobBannerId5);
        ArrayList<String> arrayList2 = AdConfig.adQueueZ0;
        arrayList2.add(AdConfig.admobInterstitialId);
        arrayList2.add(AdConfig.admobInterstitialId2);
        arrayList2.add(AdConfig.admobInterstitialId3);
        arrayList2.add(AdConfig.admobInterstitialId4);
        arrayList2.add(AdConfig.admobInterstitialId5);
        arrayList2.add(AdConfig.admobInterstitialId6);
        ArrayList<String> arrayList3 = AdConfig.adQueueA0;
        arrayList3.add(AdConfig.admobNativeId);
        arrayList3.add(AdConfig.admobNativeId2);
        arrayList3.add(AdConfig.admobNativeId3);
        arrayList3.add(AdConfig.admobNativeId4);
        arrayList3.add(AdConfig.admobNativeId5);
        ArrayList<String> arrayList4 = AdConfig.adQueueB0;
        arrayList4.add(AdConfig.admobNativeBanner1);
        arrayList4.add(AdConfig.admobNativeBanner2);
        arrayList4.add(AdConfig.admobNativeBanner3);
        AdConfig.adQueueC0.add(AdConfig.defaultAdSlot);
        AdConfig.adQueueI0.add(AdConfig.fallbackIdH0);
        ArrayList<String> arrayList5 = AdConfig.adQueueD0;
        arrayList5.add(AdConfig.admobAppOpenId);
        arrayList5.add(AdConfig.admobAppOpenId2);
        arrayList5.add(AdConfig.admobAppOpenId3);
        arrayList5.add(AdConfig.admobAppOpenId4);
        arrayList5.add(AdConfig.admobAppOpenId5);

        ArrayList<String> arrayList6 = AdConfig.adQueueE0;
        arrayList6.add(AdConfig.fbBannerId);
        arrayList6.add(AdConfig.fbBannerId2);
        arrayList6.add(AdConfig.fbBannerId3);
        arrayList6.add(AdConfig.fbBannerId4);
        arrayList6.add(AdConfig.fbBannerId5);
        ArrayList<String> arrayList7 = AdConfig.adQueueF0;
        arrayList7.add(AdConfig.fbInterstitialId);
        arrayList7.add(AdConfig.fbInterstitialId2);
        arrayList7.add(AdConfig.fbInterstitialId3);
        arrayList7.add(AdConfig.fbInterstitialId4);
        arrayList7.add(AdConfig.fbInterstitialId5);
        arrayList7.add(AdConfig.fbInterstitialId6);
        ArrayList<String> arrayList8 = AdConfig.adQueueG0;
        arrayList8.add(AdConfig.fbNativeId);
        arrayList8.add(AdConfig.fbNativeId2);
        arrayList8.add(AdConfig.fbNativeId3);
        arrayList8.add(AdConfig.fbNativeId4);
        arrayList8.add(AdConfig.fbNativeId5);
        ArrayList<String> arrayList9 = AdConfig.adQueueH0;
        arrayList9.add(AdConfig.fbNativeBanner1);
        arrayList9.add(AdConfig.fbNativeBanner2);
        arrayList9.add(AdConfig.fbNativeBanner3);
        if (appOpenManager.currentActivity != null) {
            // The name is compared ignoring case, so "facebook" also takes this branch; any other
            // name takes the Google branch.
            if (AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook")) {
                InterstitialAdManager.loadInterstitial(appOpenManager.currentActivity);
                FacebookNativeAdManager.loadFacebookNativeAd(appOpenManager.currentActivity);
                InterstitialAdLoader.loadInterstitial(appOpenManager.currentActivity);
                Activity activity = appOpenManager.currentActivity;
                // Rotate through the native banner ad ids
                if (NativeBannerAdManager.adIndex >= arrayList9.size() - 1) {
                    NativeBannerAdManager.adIndex = 0;
                } else {
                    NativeBannerAdManager.adIndex++;
                }
                try {
                    new Random().nextInt(arrayList9.size());
                    // On an empty list the index is set to 0, get(0) throws, and the id falls back
                    // to "0".
                    NativeBannerAdManager.adId = arrayList9.get(NativeBannerAdManager.adIndex);
                } catch (Exception e) {
                    NativeBannerAdManager.adId = "0";
                }
                // The banner is built for the recorded activity with the rotated id, which can be
                // "0" after a failed lookup.
                NativeAdBase nativeBannerAd = new NativeBannerAd(activity, NativeBannerAdManager.adId);
                FbNativeAdListener fbNativeAdListener = new FbNativeAdListener(activity, 2);
                nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(fbNativeAdListener).build());
            } else {
                InterstitialHelper.loadNextInterstitial(appOpenManager.currentActivity);
                NativeAdManager.loadGoogleNativeAd(appOpenManager.currentActivity);
                RewardInterstitialHelper.loadRewardInterstitial(appOpenManager.currentActivity);
                Activity activity = appOpenManager.currentActivity;
                // Rotate through the native ad ids
                if (BannerManager.adIndex >= arrayList4.size() - 1) {
                    BannerManager.adIndex = 0;
                } else {
                    BannerManager.adIndex++;
                }
                try {
                    BannerManager.adId = arrayList4.get(BannerManager.adIndex);
                } catch (Exception e) {
                    BannerManager.adId = "0";
                }
                String adUnitId = BannerManager.adId;
                Preconditions.checkNotNull(activity, "context cannot be null");
                e_2 clientFactory = o_2.f.b;
                nk adapterCreator = new nk();
                // The native ad listener and the AdListener are attached to this builder before
                // k() builds the loader.
                e0_2 loaderBuilder = (e0_2) new j_2(clientFactory, activity, adUnitId, adapterCreator).d(activity, false);
                NativeAdKeeper nativeAdLoadedListener = new NativeAdKeeper(14);
                try {
                    loaderBuilder.x0(new qh(nativeAdLoadedListener, 1));
                } catch (RemoteException e) {
                    s6.e0_2.k("Failed to add google native ad listener", e);
                }
                // A RemoteException while attaching either listener is only logged, and building
                // still continues.
                SpeedNativeAdCallback googleNativeAdListener = new SpeedNativeAdCallback(activity, 0);
                try {
                    loaderBuilder.f3(new s2_2(googleNativeAdListener));
                } catch (RemoteException e) {
                    s6.e0_2.k("Failed to set AdListener.", e);
                }
                AdLoader adLoader;
                // If building throws, a loader over k2_2(new l2_2()) is used instead, so adLoader
                // is always set and a request is still sent.
                try {
                    adLoader = new AdLoader(activity, loaderBuilder.k());
                } catch (RemoteException e) {
                    s6.e0_2.h("Failed to build AdLoader.", e);
                    adLoader = new AdLoader(activity, new k2_2(new l2_2()));
                }
                adLoader.a(new AdRequest(new AdRequest.Builder()));
            }
        }
        // Each call replaces the ApplovinManager and its process observer, so every later ON_START
        // runs onStart once.
        if (appOpenManager.currentActivity != null) {
            // Replaces the controller made in onCreate, so onMoveToForeground shows from this one
            // on later foreground starts.
            appOpenManager.appOpenAd = new AppOpenAdController(appOpenManager);
            appOpenManager.appOpenAd.loadAd(appOpenManager.currentActivity);
            // The old manager is removed first because the ApplovinManager constructor adds itself
            // as an observer.
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(appOpenManager.applovinManager);
            appOpenManager.applovinManager = new ApplovinManager(appOpenManager);
        }
    }

    /**
     * Passes currentActivity, which is null if no activity callback has run yet, and an
     * ActionRouter over the same controller.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        if (adHolder != null) {
            this.appOpenAd.showAd(this.currentActivity, new ActionRouter(this.appOpenAd, 13));
        }
    }
    /**
     * Each of the seven activity callbacks stores its activity, so currentActivity follows
     * whichever callback ran last, whatever its kind.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.currentActivity = activity;
    }
}
