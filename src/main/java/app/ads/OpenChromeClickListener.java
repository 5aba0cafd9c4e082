/*
 * Click handler that opens the AdConfig.fallbackIdQ0 address, first in the Chrome package and, if
 * that app is absent, in any app that handles a VIEW intent. Both launches use
 * FacebookBannerAdManager.appContext, and failures are only printed. Unlike the dialog listeners,
 * this handler passes an empty fallbackIdQ0 on unchanged.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads2.AdConfig;

public final class OpenChromeClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        String packageName = "com.android.chrome";
        String definedUrl = AdConfig.fallbackIdQ0;

        try {
            try {
                Intent customTabsIntent = new Intent("android.intent.action.VIEW", Uri.parse(definedUrl));
                // NEW_TASK is required when starting an activity from a Context that is not an
                // Activity, which appContext may be.
                customTabsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTabsIntent.setPackage(packageName);
                FacebookBannerAdManager.appContext.startActivity(customTabsIntent);
            } catch (ActivityNotFoundException notFound) {
                // Chrome is missing, fall back to any browser
                try {
                    Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(definedUrl));
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    FacebookBannerAdManager.appContext.startActivity(browserIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
