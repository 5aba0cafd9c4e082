/*
 * Banner load listener shared by two kinds of owner, chosen by type. d adds the owner's loaded
 * view to a static container, and b, given a LoadAdError, starts the next network in a fallback
 * chain. For type 0, b builds an AppLovin MAX adaptive banner from AdConfig.fallbackIdI0 and adds
 * it to FacebookBannerAdManager.adContainer before loading it. For other types, b creates a
 * Facebook banner for the owner with FacebookBannerAdListener in its fallback mode.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads2.AdConfig;

/**
 * type 0 belongs to FacebookBannerAdManager and any other value to BannerAdManager. owner must be
 * of the matching class or the casts throw.
 */
public final class BannerAdLoadListener extends AdListener {
    public final int type;
    public final Object owner;

    public BannerAdLoadListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void a() {}

    @Override
    public final void b(LoadAdError adError) {
        String error = adError.b;
        switch (type) {
            case 0:
                Log.e("QWESR", error);
                // Replaces the static maxBannerView, so later code that reads the field sees this
                // fallback banner.
                FacebookBannerAdManager.maxBannerView = new MaxAdView(AdConfig.fallbackIdI0, FacebookBannerAdManager.appContext);
                FacebookBannerAdManager.maxBannerView.setListener(new MaxAdReloadListener(1));
                // The cast requires appContext to be an Activity; any other Context throws
                // ClassCastException here.
                int height = MaxAdFormat.BANNER.getAdaptiveSize((Activity) FacebookBannerAdManager.appContext).getHeight();
                // The adaptive height comes back in dp and is converted to pixels because layout
                // params are in px.
                int heightPx = AppLovinSdkUtils.dpToPx(FacebookBannerAdManager.appContext, height);
                FacebookBannerAdManager.maxBannerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
                FacebookBannerAdManager.maxBannerView.setExtraParameter("adaptive_banner", "true");
                FacebookBannerAdManager.maxBannerView.setLocalExtraParameter("adaptive_banner_width", 400);
                FacebookBannerAdManager.maxBannerView.getAdFormat().getAdaptiveSize(400, FacebookBannerAdManager.appContext).getHeight();
                FacebookBannerAdManager.maxBannerView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
                FacebookBannerAdManager.maxBannerView.stopAutoRefresh();
                FacebookBannerAdManager.maxBannerView.stopAutoRefresh();
                // The view is attached to the container before loadAd, so the slot is already in
                // the layout while the ad loads.
                FacebookBannerAdManager.adContainer.addView(FacebookBannerAdManager.maxBannerView);
                FacebookBannerAdManager.maxBannerView.loadAd();
                break;
            default:
                Log.e("QWESR", error);
                BannerAdManager manager = (BannerAdManager) owner;
                // Overwrites any earlier facebookBanner on the owner, using the owner's
                // facebookUnitId at a 50dp height.
                manager.facebookBanner = new AdView(BannerAdManager.context, manager.facebookUnitId, AdSize.BANNER_HEIGHT_50);
                // Type 1 makes FacebookBannerAdListener take its non-zero branches, which fall back
                // to MAX.
                FacebookBannerAdListener listener = new FacebookBannerAdListener(manager, 1);
                manager.facebookBanner.loadAd(manager.facebookBanner.buildLoadAdConfig().withAdListener(listener).build());
                break;
        }
    }

    @Override
    public final void d() {
        switch (type) {
            case 0:
                // addView throws if adManagerView already has a parent, so this path expects a
                // single success per view.
                FacebookBannerAdManager.adContainer.addView(((FacebookBannerAdManager) owner).adManagerView);
                break;
            default:
                // Other types add the owner's maxAdView to the static BannerAdManager.container.
                BannerAdManager.container.addView(((BannerAdManager) owner).maxAdView);
                break;
        }
    }
}
