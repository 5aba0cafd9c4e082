/*
 * Shows a full-screen interstitial from whichever network has one ready, and otherwise requests
 * the next Google Ad Manager interstitial. All state is static and shared across callers: the
 * loaded ads, the rotating index into AdConfig.adQueueZ0 and a request counter. showInterstitialAd
 * checks the Ad Manager ad first, then a loaded Facebook interstitial, then a custom dialog when
 * AdConfig.fallbackIdH is "1". If none of these applies, it calls back through dismiss and starts
 * a new load.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import app.dialogs.DialogActionHandler;
import app.runnables.DelayedRunnable;
import app.ads2.AdConfig;

public abstract class InterstitialHelper {
    public static Dialog loadingDialog;
    public static AdManagerInterstitialAd interstitialLoader;
    public static InterstitialAd facebookInterstitial;
    public static MaxInterstitialAd applovinInterstitial;
    public static String currentAdId = "0";
    public static String fallbackAdId = "0";
    /**
     * Starting at -1 means the first loadNextInterstitial call moves to index 0. With an empty
     * queue it is set to 0 directly.
     */
    public static int interstitialIndex = -1;
    public static int primaryIndex = -1;
    /**
     * Loads stop once this value is greater than AdConfig.adsCount.
     */
    public static int requestCount = 0;

    /**
     * Assigns a fresh untitled, non-cancelable dialog to loadingDialog, full width and
     * wrap-content height, over a transparent window background.
     */
    public static void showLoadingDialog(Context context) {
        loadingDialog = new Dialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.ww);
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.show();
    }

    /**
     * The index advances even when the load is later skipped, so the rotation moves on every call.
     * Example: with two ids and the index at 1, it wraps to 0 and the first id is used.
     */
    public static void loadNextInterstitial(Context context) {
        if (interstitialIndex < AdConfig.adQueueZ0.size() - 1) {
            interstitialIndex++;
        } else {
            interstitialIndex = 0;
        }
        try {
            currentAdId = AdConfig.adQueueZ0.get(interstitialIndex);
        } catch (Exception e) {
            currentAdId = "0";
        }
        // Only a count strictly greater than adsCount skips the request; a count equal to it still
        // loads.
        if (requestCount > AdConfig.adsCount) {
            return;
        }
        AdManagerAdRequest.Builder requestBuilder = new AdManagerAdRequest.Builder();
        AdManagerAdRequest request = new AdManagerAdRequest(requestBuilder);
        AdManagerInterstitialAd.d(context,
                currentAdId,
                request,
                new InterstitialLoadCallback(context, 0));
    }

    public static void showInterstitialAd(Context context, AdCloseCallback dismiss) {
        if (interstitialLoader != null) {
            // When fallbackIdD is "1", the loading dialog shows first and ShowAdTask runs 500 ms
            // later on the calling thread's Looper. Otherwise the callback runs and the ad is
            // shown at once.
            if (AdConfig.fallbackIdD.equalsIgnoreCase("1")) {
                showLoadingDialog(context);
                new Handler().postDelayed(new ShowAdTask(dismiss, context, 14), 500L);
            } else {
                dismiss.b();
                // The cast requires the context to be an Activity.
                interstitialLoader.c((Activity) context);
            }
        } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            if (AdConfig.fallbackIdD.equalsIgnoreCase("1")) {
                showLoadingDialog(context);
                new Handler().postDelayed(new DelayedRunnable(dismiss, 14), 500L);

            } else {
                dismiss.b();
                facebookInterstitial.show();
            }
        } else if (AdConfig.fallbackIdH.equalsIgnoreCase("1")) {
            final InterstitialDialog customDialog = new InterstitialDialog(context);
            customDialog.setCanceledOnTouchOutside(false);
            customDialog.animatedDismiss = false;
            customDialog.dismissListener = new DialogActionHandler(dismiss, 1, customDialog);
            customDialog.show();
        } else {
            // Last resort: the callback runs at once and another interstitial load is started.
            dismiss.b();
            loadNextInterstitial(context);
        }
    }
}
