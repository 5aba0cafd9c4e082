/*
 * Handles Facebook native ad events for three callers chosen by mode, and when a load fails it
 * starts a replacement load on another network. Mode 0 destroys NativeAdManager's Facebook ad and
 * asks AppLovin MAX for a native ad under AdConfig.fallbackIdK0. Mode 1 destroys
 * FacebookNativeAdManager's ad, steps to the next id in adQueueA0 and requests a Google native ad
 * whose callbacks go to SpeedNativeAdCallback. Any other mode steps through adQueueB0 and requests
 * a Google native ad for the banner slot. Rotation indexes and chosen ids live in static fields of
 * the manager classes, so all listeners share one position per queue.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.zzbfw;

import java.util.Random;

import app.ads2.AdConfig;

import app.ads3.nk;
import app.ads3.qh;

import q6.k2_2;
import q6.l2_2;
import q6.s2_2;

import com.google.android.gms.common.internal.Preconditions;

/**
 * The mode is fixed at construction. Modes 0 and 1 cast the context to Activity in onError, so
 * those callers must pass an Activity or a ClassCastException follows.
 */
public final class FbNativeAdListener implements NativeAdListener {
    /**
     * 0 and 1 pick the native-ad paths; every other value takes the default branch, which is the
     * native banner path.
     */
    public final int mode;
    public final Context context;

    @Override
    public final void onMediaDownloaded(Ad ad) {
        // Only the default (banner) mode logs this event; modes 0 and 1 ignore it.
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            default: {
                Log.e("FBNATIVEBANNER", "Native ad finished downloading all assets.");
                break;
            }
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            default: {
                Log.d("FBNATIVEBANNER", "Native ad impression logged!");
                break;
            }
        }
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        Context context = this.context;
        switch (mode) {
            default: {
                // Round-robin with wrap-around: with three ids, index 2 resets to 0 and index 0
                // moves to 1. With an empty queue, size minus one is -1, so any index resets to 0
                // and the lookup below then fails.
                if (NativeBannerManager.lastAdIndex >= AdConfig.adQueueB0.size() - 1) {
                    NativeBannerManager.lastAdIndex = 0;
                } else {
                    NativeBannerManager.lastAdIndex++;
                }

                // Any lookup failure, such as an empty queue, leaves the string "0" as the id, and
                // the request below still goes out with it.
                try {
                    new Random().nextInt(AdConfig.adQueueB0.size());
                    NativeBannerManager.fallbackAdUnitId = AdConfig.adQueueB0.get(NativeBannerManager.lastAdIndex);
                } catch (Exception e) {
                    NativeBannerManager.fallbackAdUnitId = "0";
                }

                // Build a Google native ad loader for the selected ad unit id
                String adUnitId = NativeBannerManager.fallbackAdUnitId;
                // Throws NullPointerException with this message on a null context, before any
                // loader object is created.
                Preconditions.checkNotNull(context, "context cannot be null");
                v5.e_2 clientApi = q6.o_2.f.b;
                nk adapterCreator = new nk();
                q6.e0_2 loaderBuilder = (q6.e0_2) new q6.j_2(clientApi, context, adUnitId, adapterCreator).d(context, false);
                NativeAdLoadedHandler loadedHandler = new NativeAdLoadedHandler(17);
                // Each registration catches its own RemoteException and only logs it, so a failure
                // in one step still lets the later steps and the request run.
                try {
                    loaderBuilder.x0(new qh(loadedHandler, 1));
                } catch (RemoteException e) {
                    s6.e0_2.k("Failed to add google native ad listener", e);
                }
                BannerAdListener bannerListener = new BannerAdListener();
                try {
                    loaderBuilder.f3(new s2_2(bannerListener));
                } catch (RemoteException e) {
                    s6.e0_2.k("Failed to set AdListener.", e);
                }
                // If building the loader throws RemoteException, a substitute AdLoader is built
                // from other objects, so adLoader is always assigned before the request line.
                AdLoader adLoader;
                try {
                    adLoader = new AdLoader(context, loaderBuilder.k());
                } catch (RemoteException e) {
                    s6.e0_2.h("Failed to build AdLoader.", e);
                    l2_2 emptyLoader = new l2_2();
                    adLoader = new AdLoader(context, new k2_2(emptyLoader));
                }
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                adLoader.a(new AdRequest(requestBuilder));
                Log.e("FBNATIVEBANNER", "Native ad failed to load: " + error.getErrorMessage());
                break;
            }
            // The failed Facebook ad is destroyed before the MAX loader field is replaced.
            // MaxNativeSlotListener mode 0 then stores the loaded MaxAd in NativeAdManager without
            // attaching any view.
            case 0: {
                if (NativeAdManager.fbNativeAd != null) {
                    NativeAdManager.fbNativeAd.destroy();
                }

                NativeAdManager.maxNativeAdLoader = new MaxNativeAdLoader(AdConfig.fallbackIdK0, (Activity) context);
                NativeAdManager.maxNativeAdLoader.setNativeAdListener(new MaxNativeSlotListener(0));
                NativeAdManager.maxNativeAdLoader.loadAd();
                Log.e("FBNATIVE", "FBNATIVE" + ": " + error.getErrorMessage());
                break;
            }
            case 1: {
                if (FacebookNativeAdManager.fbNativeAd != null) {
                    FacebookNativeAdManager.fbNativeAd.destroy();
                }

                // Same wrap-around rotation as the banner path, over adQueueA0 and
                // FacebookNativeAdManager's index.
                if (FacebookNativeAdManager.lastAdIndex >= AdConfig.adQueueA0.size() - 1) {
                    FacebookNativeAdManager.lastAdIndex = 0;
                } else {
                    FacebookNativeAdManager.lastAdIndex++;
                }

                try {
                    new Random().nextInt(AdConfig.adQueueA0.size());
                    FacebookNativeAdManager.adUnitId = AdConfig.adQueueA0.get(FacebookNativeAdManager.lastAdIndex);
                } catch (Exception e2) {
                    FacebookNativeAdManager.adUnitId = "0";
                }

                // SpeedNativeAdCallback is created with mode 2, so its default branch handles this
                // request; if the Google load fails, it falls back to a MAX loader under
                // fallbackIdK0 for FacebookNativeAdManager.
                AdLoader.Builder loaderBuilder = new AdLoader.Builder((Activity) context, FacebookNativeAdManager.adUnitId);
                q6.e0_2 builderDelegate = loaderBuilder.b;
                NativeAdLoadedHandler loadedHandler = new NativeAdLoadedHandler(16);
                try {
                    builderDelegate.x0(new qh(loadedHandler, 1));
                } catch (RemoteException e2) {
                    s6.e0_2.k("Failed to add google native ad listener", e2);
                }
                try {
                    builderDelegate.e2(new zzbfw(4, false, -1, false, 1, null, false, 0, 0, false, 0));
                } catch (RemoteException e2) {
                    s6.e0_2.k("Failed to specify native ad options", e2);
                }
                loaderBuilder.b(new SpeedNativeAdCallback((Activity) context, 2));
                AdLoader adLoader2 = loaderBuilder.a();
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                adLoader2.a(new AdRequest(requestBuilder));
                Log.e("FBNATIVE", "FBNATIVE" + ": " + error.getErrorMessage());
            }
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Every mode logs the load; modes 0 and 1 share one tag and message, and the banner mode
        // uses another.
        switch (mode) {
            case 0: {
                Log.e("FBNATIVE", "FBNATIVE" + " Native Loaded ");
                break;
            }
            case 1: {
                Log.e("FBNATIVE", "FBNATIVE" + " Native Loaded ");
                break;
            }
            default: {
                Log.d("FBNATIVEBANNER", "Native ad is loaded and ready to be displayed!");
                break;
            }
        }
    }

    @Override
    public final void onAdClicked(Ad ad) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            default: {
                Log.d("FBNATIVEBANNER", "Native ad clicked!");
                break;
            }
        }
    }

    /**
     * The context is kept as given and is only cast to Activity in the mode 0 and mode 1 failure
     * paths.
     */
    public FbNativeAdListener(Context context, int mode) {
        super();
        this.mode = mode;
        this.context = context;
    }
}
