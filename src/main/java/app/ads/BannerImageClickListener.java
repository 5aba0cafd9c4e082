/*
 * Handles a click on the image banner by opening a configured URL in a browser. It tries Chrome
 * first, and if no activity can take the intent it retries with any app that can view the URL.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads2.AdConfig;

/**
 * Opens the URL in AdConfig.fallbackIdQ0 from BannerAdManager's image banner, preferring Chrome.
 */
public final class BannerImageClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // The URL is read at click time, so the current value of the config field is used rather
        // than the value when the banner was built.
        String url = AdConfig.fallbackIdQ0;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets startActivity work even when BannerAdManager.context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Pinning the package makes startActivity throw ActivityNotFoundException when Chrome
            // is absent, which sends control to the catch below.
            intent.setPackage("com.android.chrome");
            BannerAdManager.context.startActivity(intent);
        } catch (ActivityNotFoundException notFound) {
            // Chrome is missing, fall back to any browser
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BannerAdManager.context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
