/*
 * Builds a Google Mobile Ads banner sized to the screen width and starts its load as soon as a
 * manager is constructed. Each construction advances a static index through AdConfig.adQueueY0 to
 * pick the unit id, wrapping to the start, so successive banners rotate through the queue. It
 * advances a second static index over adQueueE0 the same way. The context and container are kept
 * in static fields that addBannerImage later uses to add an image banner. The context must be an
 * Activity, since the constructor casts it.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.applovin.mediation.ads.MaxAdView;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.Random;

import app.ads2.AdConfig;

public final class BannerAdManager {

    public static Context context;
    /**
     * Starts at -1 so the first construction moves it to 0, the head of adQueueY0. Being static,
     * it carries over from one instance to the next.
     */
    public static int maxBannerIndex = -1;
    public static FrameLayout container;
    public static int facebookBannerIndex = -1;
    public AdManagerAdView maxAdView;
    public AdView facebookBanner;
    public String maxUnitId = "0";
    public String facebookUnitId = "0";
    public static MaxAdView maxBannerView;
    public BannerAdManager(Context context, FrameLayout container) {
        BannerAdManager.context = context;
        BannerAdManager.container = container;


        // With a three-entry queue the index goes 0, 1, 2, then back to 0. On an empty queue
        // size()-1 is -1, so the index resets to 0, the lookup below throws and the unit id stays
        // "0".
        if (maxBannerIndex >= AdConfig.adQueueY0.size() - 1)
            maxBannerIndex = 0;
        else
            maxBannerIndex++;

        try {
            Random rand = new Random();
            rand.nextInt(AdConfig.adQueueY0.size());
            maxUnitId = AdConfig.adQueueY0.get(maxBannerIndex);
        } catch (Exception e) {
            maxUnitId = "0";
        }

        if (facebookBannerIndex >= AdConfig.adQueueE0.size() - 1)
            facebookBannerIndex = 0;
        else
            facebookBannerIndex++;

        try {
            Random rand = new Random();
            rand.nextInt(AdConfig.adQueueE0.size());
            facebookUnitId = AdConfig.adQueueE0.get(facebookBannerIndex);
        } catch (Exception e) {
            facebookUnitId = "0";
        }

        maxAdView = new AdManagerAdView(BannerAdManager.context);
        maxAdView.setAdUnitId(maxUnitId);
        maxAdView.setAdListener(new BannerAdLoadListener(this,1));

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest callback = new AdRequest(builder);

        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to dp. A 1080-pixel-wide screen at density 2.625 gives 411.43, which the
        // int cast truncates to 411 dp.
        int adWidth = (int) (widthPixels / density);

        // Ad size from the screen width in dp
        AdSize adSize = AdSize.a(context, adWidth);
        maxAdView.setAdSize(adSize);


        maxAdView.a(callback);



    }

    public static void addBannerImage() {
        ImageView imageView = new ImageView(context);
            imageView.setImageResource(R.drawable.banner5);
            imageView.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
            imageView.setOnClickListener(new BannerImageClickListener());
            // The image is added only when defaultAdSlot equals "1", ignoring case; otherwise it
            // is built but not attached. It relies on the static context and container set by the
            // most recent constructor, so a BannerAdManager must have been constructed first.
            if (AdConfig.defaultAdSlot.equalsIgnoreCase("1")){
                    container.addView(imageView);
            }
    }
}
