/*
 * Manages one app-open ad slot. loadAd advances a rotating index through AdConfig.adQueueD0 to
 * choose the unit id, then requests an ad unless a request is already in flight or a fresh ad is
 * held. showAd displays the held ad; if none is ready, it lets the caller continue and starts a
 * load instead. The ad object lives in AppOpenManager.adHolder, which AppOpenLoadCallback fills
 * and AppOpenFullScreenCallback clears, while isLoading, isShowing and loadTime here gate repeated
 * calls.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.AdsHelper.AppOpenManager;

import java.util.Date;

import app.ads2.AdConfig;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.ads.appopen.AppOpenAd;
import s6.e0_2;

public final class AppOpenAdController {
    public final AppOpenManager appOpenManager;
    /**
     * Set before a request is sent and reset by AppOpenLoadCallback on success or failure, so
     * overlapping requests are blocked.
     */
    public boolean isLoading = false;
    public boolean isShowing = false;
    /**
     * Wall-clock milliseconds of the last successful load, written by AppOpenLoadCallback; it
     * stays 0 until the first ad arrives.
     */
    public long loadTime = 0L;

    public AppOpenAdController(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    public final boolean isAdAvailable() {
        AppOpenAd appOpenAd = appOpenManager.adHolder;
        long time = (new Date()).getTime();
        // a loaded ad is considered valid for four hours
        return appOpenAd != null && time - this.loadTime < 4 * 3600000L;
    }

    public final void loadAd(Context context) {
        // The index wraps to 0 at the end of the queue: with 3 ids it runs 0, 1, 2, 0. An empty
        // queue gives size-1 = -1, so the index becomes 0, get throws, and "0" is used.
        if (AppOpenManager.adIndex >= AdConfig.adQueueD0.size() - 1) {
            AppOpenManager.adIndex = 0;
        } else {
            AppOpenManager.adIndex++;
        }
        try {
            Log.e("DKDDKKDKDKD", AppOpenManager.adIndex + "");
            AppOpenManager.adId = AdConfig.adQueueD0.get(AppOpenManager.adIndex);
        } catch (Exception ex) {
            AppOpenManager.adId = "0";
        }
        // The index has already advanced even when this check skips the request, so a skipped call
        // still moves the rotation on.
        if(!isLoading && !isAdAvailable()) {
            isLoading = true;
            AdRequest.Builder req = new AdRequest.Builder();
            AppOpenLoadCallback callback = new AppOpenLoadCallback(this);
            AppOpenAd.a(context, AppOpenManager.adId, new AdRequest(req), callback);
        }
    }

    public final void showAd(Activity activity, AdCloseListener listener) {
        if (isShowing) {
            Log.d("AppOpenAdManager", "The game open ad is already showing.");
        } else if (!isAdAvailable()) {
            Log.d("AppOpenAdManager", "The game open ad is not ready yet.");
            listener.onAdClosed();
            loadAd(activity);
        } else {
            Log.d("AppOpenAdManager", "Will show ad.");
            AppOpenAd adHolder = appOpenManager.adHolder;
            AppOpenFullScreenCallback callback = new AppOpenFullScreenCallback(activity, this, listener);
            adHolder.b.b = callback;
            isShowing = true;
            try {
                adHolder.a.e1(ObjectWrapper.wrap(activity), adHolder.b);
            } catch (RemoteException e) {
                e0_2.l("#007 Could not call remote method.", e);
            }
        }
    }
}
