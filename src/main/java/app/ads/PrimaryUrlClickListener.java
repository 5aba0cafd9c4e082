/*
 * Click handler for an InterstitialDialog that opens AdConfig.fallbackIdQ0, or a built-in address
 * when that is empty. It tries the Chrome package first and any browser second, using the dialog's
 * context. The dialog is dismissed only after a launch succeeds.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads2.AdConfig;

public final class PrimaryUrlClickListener implements View.OnClickListener {
    public final InterstitialDialog dialog;

    public PrimaryUrlClickListener(InterstitialDialog arg) {
        this.dialog = arg;
    }

    @Override
    public void onClick(View v) {
        final InterstitialDialog dialog = this.dialog;
        String packageName = "com.android.chrome";
        // An empty string switches to the built-in address; a null fallbackIdQ0 throws here,
        // before the try.
        String definedUrl = AdConfig.fallbackIdQ0.isEmpty() ? "https://1084.set.qureka.com" : AdConfig.fallbackIdQ0;

        try {
            Intent customTabsIntent = new Intent("android.intent.action.VIEW", Uri.parse(definedUrl));
            customTabsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            customTabsIntent.setPackage(packageName);
            dialog.context.startActivity(customTabsIntent);
            // Dismissal comes after startActivity, so a failed launch leaves the dialog open.
            dialog.dismiss();
        } catch (ActivityNotFoundException notFound) {
            // Chrome is missing, fall back to any browser
            try {
                Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(definedUrl));
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dialog.context.startActivity(browserIntent);
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
