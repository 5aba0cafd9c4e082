/*
 * Receives the result of a Facebook banner load for one of two managers, chosen by type. A
 * successful load puts that manager's banner into its container, and an error starts the next
 * source in the chain. For type 0 the fallback builds a Google AdManagerAdView sized to the screen
 * width and loads it with a BannerAdLoadListener. For other types it builds and loads an adaptive
 * MAX banner in BannerAdManager's container. Clicks and impressions are ignored.
 */
package app.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import app.ads2.AdConfig;

/**
 * Facebook banner listener. type 0 serves FacebookBannerAdManager and other values serve
 * BannerAdManager. A failure moves on to another source rather than retrying the same one.
 */
public final class FacebookBannerAdListener implements AdListener {
    /**
     * Fixed for each listener, so one listener always takes the same branch for both load and
     * error.
     */
    public final int type;
    /**
     * Cast to FacebookBannerAdManager for type 0 and to BannerAdManager otherwise; a mismatch
     * throws ClassCastException inside the callback.
     */
    public final Object owner;

    public FacebookBannerAdListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // The view is added only after a successful load, so a failed banner never occupies the
        // container.
        switch (type) {
            case 0:
                // The container is the static one, so it belongs to the most recent
                // FacebookBannerAdManager, which need not be this owner.
                FacebookBannerAdManager.adContainer.addView(((FacebookBannerAdManager) owner).fbBannerView);
                break;
            default:
                BannerAdManager.container.addView(((BannerAdManager) owner).facebookBanner);
                break;
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        switch (type) {
            case 0:
                // type 0 falls back to a AdManagerAdView view using primaryUnitId. Its BannerAdLoadListener of
                // type 0 in turn falls back to MAX.
                FacebookBannerAdManager manager = (FacebookBannerAdManager) owner;
                // Replaces any earlier adManagerView held by this manager.
                manager.adManagerView = new AdManagerAdView(FacebookBannerAdManager.appContext);
                manager.adManagerView.setAdUnitId(manager.primaryUnitId);
                manager.adManagerView.setAdListener(new BannerAdLoadListener(manager, 0));
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(adRequestBuilder);
                AdSize adSize;
                // appContext must be an Activity or this cast throws.
                Display display = ((Activity) FacebookBannerAdManager.appContext).getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                float adWidthPixels = outMetrics.widthPixels;
                // Width in dp is pixels divided by density, truncated. For example, 1080 px at
                // density 3.0 gives 360 dp.
                int width = (int) (adWidthPixels / density);
                adSize = AdSize.a(FacebookBannerAdManager.appContext, width);
                manager.adManagerView.setAdSize(adSize);
                manager.adManagerView.a(adRequest);
                // The Facebook error is logged only after the fallback load has started.
                Log.e("FDFDFDF", adError.getErrorMessage());
                break;
            default:
                // Other types go straight to MAX, passing 2 to MaxAdReloadListener where the
                // FacebookBannerAdManager path passes 1.
                BannerAdManager.maxBannerView = new MaxAdView(AdConfig.fallbackIdI0, BannerAdManager.context);
                BannerAdManager.maxBannerView.setListener(new MaxAdReloadListener(2));
                // BannerAdManager.context must be an Activity for this cast.
                int height = MaxAdFormat.BANNER.getAdaptiveSize((Activity) BannerAdManager.context).getHeight();
                // The adaptive height comes in dp and is converted to pixels for the layout; at
                // density 3.0, a height of 50 dp becomes 150 px.
                int heightPx = AppLovinSdkUtils.dpToPx(BannerAdManager.context, height);
                BannerAdManager.maxBannerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
                BannerAdManager.maxBannerView.setExtraParameter("adaptive_banner", "true");
                // The adaptive width is the fixed value 400, not a value taken from the screen.
                BannerAdManager.maxBannerView.setLocalExtraParameter("adaptive_banner_width", 400);
                BannerAdManager.maxBannerView.getAdFormat().getAdaptiveSize(400, BannerAdManager.context).getHeight();
                BannerAdManager.maxBannerView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
                // Auto refresh is stopped before the load, so new banners come from the loadAd
                // calls in MaxAdReloadListener kind 2.
                BannerAdManager.maxBannerView.stopAutoRefresh();
                BannerAdManager.maxBannerView.stopAutoRefresh();
                // The view is added before loadAd, unlike the Facebook paths, which add a view
                // only once it has loaded.
                BannerAdManager.container.addView(BannerAdManager.maxBannerView);
                BannerAdManager.maxBannerView.loadAd();
                Log.e("FDFDFDF", adError.getErrorMessage());
                break;
        }
    }

    @Override
    public final void onAdClicked(Ad ad) {}

    @Override
    public final void onLoggingImpression(Ad ad) {}
}
