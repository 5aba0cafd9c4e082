/*
 * A Google ad listener that, when a native ad fails to load, starts a load on another network
 * chosen by mode, and logs clicks and impressions. Mode 0 rotates through AdConfig.adQueueH0 and
 * loads a Facebook native banner ad with a logging-only listener. Mode 1 clears NativeAdManager's
 * Google ad, rotates through adQueueG0 and loads a Facebook native ad; if that also fails,
 * FbNativeAdListener mode 0 moves on to AppLovin MAX. Any other mode clears
 * FacebookNativeAdManager's Google ad and loads from MAX directly. Rotation indexes and ids are
 * static fields shared with the manager classes.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Random;

import app.ads2.AdConfig;

/**
 * The mode is fixed per instance. FbNativeAdListener creates this class with mode 2, which takes
 * the default branch of every callback.
 */
public final class SpeedNativeAdCallback extends AdListener {
    public final int mode;
    public final Activity activity;

    @Override
    public final void b(LoadAdError error) {
        String str = error.b;
        Activity activity = this.activity;
        switch (mode) {
            default: {
                FacebookNativeAdManager.googleNativeAd = null;
                String message = error.b;
                Log.e("QWERT", "New_SpeedNative ADX: Failed: " + message);
                // The default branch does no rotation: it always uses the single fallbackIdK0 id,
                // and MaxNativeSlotListener(1) stores the result in FacebookNativeAdManager.
                FacebookNativeAdManager.maxNativeAdLoader = new MaxNativeAdLoader(AdConfig.fallbackIdK0, activity);
                FacebookNativeAdManager.maxNativeAdLoader.setNativeAdListener(new MaxNativeSlotListener(1));
                FacebookNativeAdManager.maxNativeAdLoader.loadAd();
                break;
            }
            case 0: {
                // Round-robin over adQueueH0, wrapping to 0 after the last entry. With
                // an empty list, the lookup below fails and the id becomes "0".
                if (AdIndexState.lastFbAdIndex >= AdConfig.adQueueH0.size() - 1) {
                    AdIndexState.lastFbAdIndex = 0;
                } else {
                    AdIndexState.lastFbAdIndex++;
                }

                try {
                    new Random().nextInt(AdConfig.adQueueH0.size());
                    AdIndexState.fbAdUnitId = AdConfig.adQueueH0.get(AdIndexState.lastFbAdIndex);
                } catch (Exception e) {
                    AdIndexState.fbAdUnitId = "0";
                }

                NativeAdBase nativeAd = new NativeBannerAd(activity, AdIndexState.fbAdUnitId);
                LoggingNativeAdListener listener = new LoggingNativeAdListener();
                // The load config carries the logging-only listener, so this ad's events are only
                // written to the log and trigger no further fallback.
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                Log.e("QWERT", "A_TO_F" + " AD_Banner __ " + "SpeedNative" + " ADX: " + "Failed" + ": " + str);
                break;
            }
            case 1: {
                String message2;
                // Clearing the static Google ad first means readers of
                // NativeAdManager.googleNativeAd see null while the Facebook fallback loads.
                NativeAdManager.googleNativeAd = null;
                // Same wrap-around rotation over adQueueG0, using NativeAdManager's index.
                if (NativeAdManager.fbAdIndex >= AdConfig.adQueueG0.size() - 1) {
                    NativeAdManager.fbAdIndex = 0;
                } else {
                    NativeAdManager.fbAdIndex++;
                }
                try {
                    new Random().nextInt(AdConfig.adQueueG0.size());
                    NativeAdManager.fallbackAdUnitId = AdConfig.adQueueG0.get(NativeAdManager.fbAdIndex);
                } catch (Exception e4) {
                    NativeAdManager.fallbackAdUnitId = "0";
                }
                // The static field is replaced before loading, so FbNativeAdListener mode 0 can
                // destroy this same object if it also fails.
                NativeAdManager.fbNativeAd = new NativeAd(activity, NativeAdManager.fallbackAdUnitId);
                message2 = error.b;
                FbNativeAdListener listener2 = new FbNativeAdListener(activity, 0);
                NativeAdManager.fbNativeAd.loadAd(NativeAdManager.fbNativeAd.buildLoadAdConfig().withAdListener(listener2).build());
                Log.e("QWERT", "New_ADX_FBMedi_Native ADX: Failed: " + message2);
                break;
            }
        }
    }

    @Override
    public final void t() {
        switch (this.mode) {
            case 0: {
                Log.e("QEWESDDD", "A_TO_F ADS CLicker");
                break;
            }
            case 1: {
                Log.e("QEWESDDD", "ADS CLicker");
                break;
            }
            default: {
                Log.e("QEWESDDD", "ADS CLicker");
                break;
            }
        }
    }

    @Override
    public final void c() {
        switch (mode) {
            case 0: {
                Log.e("QEWESDDD", "A_TO_F ADS Impression");
                break;
            }
            case 1: {
                Log.e("QEWESDDD", "ADS Impression");
                break;
            }
            default: {
                Log.e("QEWESDDD", "ADS Impression");
                break;
            }
        }
    }

    /**
     * Any mode value other than 0 and 1 selects the default branches.
     */
    public SpeedNativeAdCallback(Activity activity, int i) {
        super();
        this.mode = i;
        this.activity = activity;
    }
}
