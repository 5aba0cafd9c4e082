/*
 * Builds a banner for a container. It picks a Google unit from adQueueY0 and a Facebook unit from
 * adQueueE0 by round-robin, then loads the Facebook banner at once. FacebookBannerAdListener of
 * type 0 either adds that banner to adContainer or switches to adManagerView with primaryUnitId,
 * and MaxAdReloadListener kind 1 drives maxBannerView. The indices are static, so successive
 * instances advance through the queues together. showImageBanner draws a static image into the
 * current container.
 */
package app.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.applovin.mediation.ads.MaxAdView;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.Random;

import app.ads2.AdConfig;

/**
 * Each constructor call overwrites the static context and container, so fallbacks and
 * showImageBanner use the latest ones. The chain is Facebook, then AdManagerAdView, then MAX.
 */
public final class FacebookBannerAdManager {
    /**
     * Set by every constructor; the fallback path casts it to Activity to measure the screen.
     */
    public static Context appContext;
    public static FrameLayout adContainer;
    /**
     * Both indices start at -1, so the first instance takes index 0.
     */
    public static int bannerIndex = -1;
    public static int primaryIndex = -1;
    /**
     * Read by MaxAdReloadListener kind 1, which reloads it and may call showImageBanner.
     */
    public static MaxAdView maxBannerView;

    /**
     * Null until the Facebook banner fails and the listener creates it.
     */
    public AdManagerAdView adManagerView;
    public String primaryUnitId = "0";
    public String secondaryUnitId = "0";
    public AdView fbBannerView;

    public FacebookBannerAdManager(Context context, FrameLayout view) {
        FacebookBannerAdManager.appContext = context;
        FacebookBannerAdManager.adContainer = view;
        // primaryIndex rotates over adQueueY0 across instances, and -1 becomes 0 on first use. Any
        // exception, including one from an empty queue, leaves primaryUnitId as "0".
        if (primaryIndex >= AdConfig.adQueueY0.size() - 1) {
            primaryIndex = 0;
        } else {
            primaryIndex = primaryIndex + 1;
        }
        try {
            Random rand = new Random();
            rand.nextInt(AdConfig.adQueueY0.size());
            primaryUnitId = AdConfig.adQueueY0.get(primaryIndex);
        } catch (Exception e) {
            primaryUnitId = "0";
        }
        // bannerIndex rotates separately over adQueueE0 and picks the Facebook unit id.
        if (FacebookBannerAdManager.bannerIndex >= AdConfig.adQueueE0.size() - 1) {
            FacebookBannerAdManager.bannerIndex = 0;
        } else {
            FacebookBannerAdManager.bannerIndex = FacebookBannerAdManager.bannerIndex + 1;
        }
        try {
            Random rand = new Random();
            rand.nextInt(AdConfig.adQueueE0.size());
            secondaryUnitId = AdConfig.adQueueE0.get(FacebookBannerAdManager.bannerIndex);
        } catch (Exception e) {
            secondaryUnitId = "0";
        }
        // The Facebook banner loads first. Listener type 0 routes success and fallback to this
        // instance.
        fbBannerView = new AdView(FacebookBannerAdManager.appContext, secondaryUnitId, AdSize.BANNER_HEIGHT_50);
        FacebookBannerAdListener bannerAdListener = new FacebookBannerAdListener(this, 0);
        fbBannerView.loadAd(fbBannerView.buildLoadAdConfig().withAdListener(bannerAdListener).build());
    }

    /**
     * Needs a prior constructor call so appContext and adContainer are set. The image is added
     * only when defaultAdSlot equals "1", ignoring case.
     */
    public static void showImageBanner() {
        // A new ImageView is made on every call, so repeated calls with the slot flag on add one
        // more image each time.
        ImageView bannerImageView = new ImageView(appContext);
        int imageResId = R.drawable.banner5;
        bannerImageView.setImageResource(imageResId);
        ViewGroup.LayoutParams imageParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        bannerImageView.setLayoutParams(imageParams);
        bannerImageView.setOnClickListener(new OpenChromeClickListener());
        if (AdConfig.defaultAdSlot.equalsIgnoreCase("1")) {
            FacebookBannerAdManager.adContainer.addView(bannerImageView);
        }
    }
}
