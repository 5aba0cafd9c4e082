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
 * type 0 belongs to BannerAdManager2 and any other value to BannerAdManager. owner must be of the
 * matching class or the casts throw.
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
        // On failure, type 0 falls back to an AppLovin MAX banner and other types fall back to a
        // Facebook 50dp banner.
        String error = adError.b;
        switch (type) {
            case 0:
                Log.e("QWESR", error);
                BannerAdManager2.maxBannerView = new MaxAdView(AdConfig.fallbackIdI0, BannerAdManager2.appContext);
                BannerAdManager2.maxBannerView.setListener(new MaxAdListener2(1));
                // appContext must be an Activity or this cast throws. The adaptive height is in dp
                // and is converted to pixels. Width -1 fills the container.
                int height = MaxAdFormat.BANNER.getAdaptiveSize((Activity) BannerAdManager2.appContext).getHeight();
                int heightPx = AppLovinSdkUtils.dpToPx(BannerAdManager2.appContext, height);
                BannerAdManager2.maxBannerView.setLayoutParams(new FrameLayout.LayoutParams(-1, heightPx));
                BannerAdManager2.maxBannerView.setExtraParameter("adaptive_banner", "true");
                BannerAdManager2.maxBannerView.setLocalExtraParameter("adaptive_banner_width", 400);
                BannerAdManager2.maxBannerView.getAdFormat().getAdaptiveSize(400, BannerAdManager2.appContext).getHeight();
                BannerAdManager2.maxBannerView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
                BannerAdManager2.maxBannerView.stopAutoRefresh();
                BannerAdManager2.maxBannerView.stopAutoRefresh();
                // The MAX view is added to the container before it loads, so it takes its space
                // even if loading later fails.
                BannerAdManager2.adContainer.addView(BannerAdManager2.maxBannerView);
                BannerAdManager2.maxBannerView.loadAd();
                break;
            default:
                Log.e("QWESR", error);
                BannerAdManager manager = (BannerAdManager) owner;
                manager.facebookBanner = new AdView(BannerAdManager.context, manager.facebookUnitId, AdSize.BANNER_HEIGHT_50);
                // Type 1 makes BannerAdListener2 take its non-zero branches, which fall back to
                // MAX.
                BannerAdListener2 listener = new BannerAdListener2(manager, 1);
                manager.facebookBanner.loadAd(manager.facebookBanner.buildLoadAdConfig().withAdListener(listener).build());
                break;
        }
    }

    @Override
    public final void d() {
        // The loaded view is added only on success: adManagerView for type 0, maxAdView otherwise.
        switch (type) {
            case 0:
                BannerAdManager2.adContainer.addView(((BannerAdManager2) owner).adManagerView);
                break;
            default:
                BannerAdManager.container.addView(((BannerAdManager) owner).maxAdView);
                break;
        }
    }
}
