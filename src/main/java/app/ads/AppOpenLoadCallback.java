/*
 * Load callback for one AppOpenAdController request. h stores the delivered AppOpenAd and stamps
 * loadTime, while f only logs the error. Both clear isLoading, so the next loadAd may send a
 * request again.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;


public final class AppOpenLoadCallback extends AdLoadCallback {
    public final AppOpenAdController controller;

    public AppOpenLoadCallback(AppOpenAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void h(Object obj) {
        AppOpenAd appOpenAd = (AppOpenAd) obj;
        AppOpenAdController c = controller;
        c.appOpenManager.adHolder = appOpenAd;
        c.isLoading = false;
        // This timestamp starts the four-hour validity window that isAdAvailable checks.
        c.loadTime = (new Date()).getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }

    @Override
    public final void f(LoadAdError loadAdError) {
        controller.isLoading = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.b);
    }
}
