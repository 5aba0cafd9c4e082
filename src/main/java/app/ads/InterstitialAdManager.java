/*
 * Loads Facebook interstitials from a rotating list of ad unit ids. When asked to show one, it
 * picks the first available source: a loaded Facebook ad, then the AdManager fallbackAd, then
 * either an InterstitialDialog or a plain continue. When no ad is available and the dialog is off,
 * a new Facebook load starts so a later call can find one. All state is static and shared by every
 * caller.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

import app.ads2.AdConfig;
import app.dialogs.DialogActionHandler;

public abstract class InterstitialAdManager {

    public static AdManagerInterstitialAd fallbackAd;
    /**
     * Holds only the most recent dialog; the delayed dismiss in showInterstitial closes whatever
     * this field holds when it runs.
     */
    public static Dialog loadingDialog;
    public static MaxInterstitialAd maxInterstitialAd;
    public static InterstitialAd fbInterstitialAd;
    public static String adUnitIdOne = "0";
    public static int adIndex = -1;
    public static String currentAdUnitId = "0";
    public static int shownCount = 0;
    public static int fallbackIndex = -1;

    public static void showLoadingDialog(Context context) {
        // Each call replaces the static field with a new dialog. setCancelable(false) stops the
        // back button from closing it, so it stays until dismiss() is called.
        loadingDialog = new Dialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.ww); // Loading dialog layout
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.show();
    }

    public static void loadInterstitial(Context context) {
        ArrayList<String> arrayList = AdConfig.adQueueF0;
        // Same round-robin as the native loaders: for 2 ids the index goes -1, 0, 1, then 0. An
        // empty list makes the lookup throw, and the id becomes "0".
        if (adIndex >= arrayList.size() - 1) {
            adIndex = 0; // Reset the index if it exceeds the list size
        } else {
            adIndex++;
        }

        try {
            currentAdUnitId = arrayList.get(adIndex);
        } catch (Exception e) {
            currentAdUnitId = "0";
        }

        int adsCount = AdConfig.adsCount;

        // A negative AdConfig.adsCount skips the load. No other use of the value is made here.
        if (adsCount >= 0){
            // Replaces the static ad right away, so showInterstitial's isAdLoaded() check fails
            // until this new request completes.
            fbInterstitialAd = new InterstitialAd(context, currentAdUnitId);
            InterstitialAdListener interstitialAdListener = new FacebookInterstitialListener(context, 3);
            fbInterstitialAd.loadAd(
                    fbInterstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        }
    }

    /**
     * Every path runs callback.b() except the InterstitialDialog path, where the callback goes to
     * its DialogActionHandler dismiss listener, run by the close button.
     */
    public static void showInterstitial(Activity activity, LifecycleCallback callback) {
        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
            String displayType = AdConfig.fallbackIdD;
            // "1" (any case) shows the loading dialog first; 500 ms later it closes, callback.b()
            // runs and the ad shows.
            if (displayType.equalsIgnoreCase("1")) {
                showLoadingDialog(activity);
                // The lambda reads the static fields when it runs, so an ad or dialog replaced
                // during the 500 ms wait is the one used.
                new Handler().postDelayed(() -> {
                    loadingDialog.dismiss();
                    callback.b();
                    fbInterstitialAd.show();
                }, 500);
            } else {
                callback.b();
                fbInterstitialAd.show();
                Log.e("RERERERD","if inter");
            }
        } else if (fallbackAd != null) {
            // Chosen whenever fallbackAd is non-null. The same "1" switch decides whether the
            // loading dialog comes first.
            String displayType = AdConfig.fallbackIdD;
            if (displayType.equalsIgnoreCase("1")) {
                showLoadingDialog(activity);
                new Handler().postDelayed(() -> {
                    // The dialog closes and both calls run together after the 500 ms delay.
                    loadingDialog.dismiss();
                    callback.b();
                    fallbackAd.c(activity);

                }, 500);
            }else {
                callback.b();
                fallbackAd.c(activity);
                Log.e("RERERERD","else if inter");
            }
        } else {
            Log.e("RERERERD","else inter");

            Log.e("RERERERD","else inter");


            // When fallbackIdH equals "1" (any case), the dialog stands in for the ad and no new
            // load starts. It cannot be closed by an outside touch. Otherwise the callback runs at
            // once and a fresh Facebook load begins for the next call.
            if (AdConfig.fallbackIdH.equalsIgnoreCase("1")){
                InterstitialDialog interstitialDialog = new InterstitialDialog(activity);
                interstitialDialog.setCanceledOnTouchOutside(false);
                interstitialDialog.animatedDismiss = false;
                interstitialDialog.dismissListener = new DialogActionHandler(callback,2,interstitialDialog);
                interstitialDialog.show();
            }else {
                callback.b();
                loadInterstitial(activity);
            }

        }
    }

}
