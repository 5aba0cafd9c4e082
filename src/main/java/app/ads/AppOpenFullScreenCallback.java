package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback
        extends FullScreenContentCallback {
    public final AppOpenAdController owner;
    public final AdCloseListener closeListener;
    public final Activity activity ;

    public AppOpenFullScreenCallback(Activity activity, AppOpenAdController manager, AdCloseListener listener) {
        this.owner = manager;
        this.closeListener = listener;
        this.activity = activity;
    }

    @Override
    public final void G() {
        AppOpenAdController owner = this.owner;
        // adHolder is nulled before loadAd so that isAdAvailable returns false; otherwise a
        // still-fresh ad reference would make loadAd skip the new request.
        owner.appOpenManager.adHolder = null;
        owner.isShowing = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        closeListener.onAdClosed();
        owner.loadAd(activity);
    }

    @Override
    public final void H(AdError adError) {
        AppOpenAdController owner = this.owner;
        owner.appOpenManager.adHolder = null;
        owner.isShowing = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.b);
        closeListener.onAdClosed();
        owner.loadAd(activity);
    }

    @Override
    public final void I() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
