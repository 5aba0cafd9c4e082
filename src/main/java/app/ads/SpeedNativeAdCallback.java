package app.ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;

import java.util.Random;

import config.AdConfig;

/**
 * Google native ad callback. On load failure, mode 0 loads a Facebook native banner, and mode 1
 * loads a Facebook native ad for NativeAdManager. Any other value loads a MAX native ad for
 * FacebookNativeAdManager.
 */
public final class SpeedNativeAdCallback extends k6.c_2 {
    public final int mode;
    public final Activity activity;

    @Override
    public final void b(k6.m_2 error) {
        String str = error.b;
        Activity activity = this.activity;
        switch (mode) {
            default: {
                // Drop the failed Google ad before starting the MAX fallback.
                FacebookNativeAdManager.googleNativeAd = null;
                String message = error.b;
                Log.e("QWERT", "New_SpeedNative ADX: Failed: " + message);
                FacebookNativeAdManager.maxNativeAdLoader = new MaxNativeAdLoader(AdConfig.maxNativeAdUnitId, activity);
                FacebookNativeAdManager.maxNativeAdLoader.setNativeAdListener(new MaxNativeSlotListener(1));
                FacebookNativeAdManager.maxNativeAdLoader.loadAd();
                break;
            }
            case 0: {
                String fallbackId = AdConfig.fallbackId;

                // Round-robin over fbNativeBannerAdIds, wrapping to 0 after the last entry. With
                // an empty list, the lookup below fails and the id becomes "0".
                if (BannerAdManager.lastFbAdIndex >= AdConfig.fbNativeBannerAdIds.size() - 1) {
                    BannerAdManager.lastFbAdIndex = 0;
                } else {
                    BannerAdManager.lastFbAdIndex++;
                }

                try {
                    new Random().nextInt(AdConfig.fbNativeBannerAdIds.size());
                    BannerAdManager.fbAdUnitId = (String) AdConfig.fbNativeBannerAdIds.get(BannerAdManager.lastFbAdIndex);
                } catch (Exception e) {
                    BannerAdManager.fbAdUnitId = "0";
                }

                NativeAdBase nativeAd = new NativeBannerAd(activity, BannerAdManager.fbAdUnitId);
                // This listener only logs, so a failure of this banner starts no further fallback.
                LoggingNativeAdListener listener = new LoggingNativeAdListener();
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                Log.e("QWERT", "A_TO_F" + " AD_Banner __ " + "SpeedNative" + " ADX: " + "Failed" + ": " + str);
                break;
            }
            case 1: {
                String message2;
                NativeAdManager.googleNativeAd = null;
                // Same wrap-around rotation over fbNativeAdIds, using NativeAdManager's index.
                if (NativeAdManager.fbAdIndex >= AdConfig.fbNativeAdIds.size() - 1) {
                    NativeAdManager.fbAdIndex = 0;
                } else {
                    NativeAdManager.fbAdIndex++;
                }
                try {
                    new Random().nextInt(AdConfig.fbNativeAdIds.size());
                    NativeAdManager.fallbackAdUnitId = (String) AdConfig.fbNativeAdIds.get(NativeAdManager.fbAdIndex);
                } catch (Exception e4) {
                    NativeAdManager.fallbackAdUnitId = "0";
                }
                NativeAdManager.fbNativeAd = new NativeAd(activity, NativeAdManager.fallbackAdUnitId);
                message2 = error.b;
                // FbNativeAdListener mode 0 falls back to MAX if this Facebook ad also fails.
                FbNativeAdListener listener2 = new FbNativeAdListener(activity, 0);
                NativeAdManager.fbNativeAd.loadAd(NativeAdManager.fbNativeAd.buildLoadAdConfig().withAdListener(listener2).build());
                Log.e("QWERT", "New_ADX_FBMedi_Native ADX: Failed: " + message2);
                break;
            }
        }
    }

    /**
     * Click and impression callbacks only log; the mode changes just the message.
     */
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

    public SpeedNativeAdCallback(Activity activity, int i) {
        super();
        this.mode = i;
        this.activity = activity;
    }
}
