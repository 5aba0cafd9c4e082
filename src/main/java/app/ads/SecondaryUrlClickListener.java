/*
 * Click handler that behaves exactly like PrimaryUrlClickListener. It opens AdConfig.fallbackIdQ0,
 * or the built-in address when that is empty, in Chrome and then in any browser, through the
 * dialog's context. It dismisses the dialog only after a successful launch.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads2.AdConfig;

public final class SecondaryUrlClickListener implements View.OnClickListener {
    public final InterstitialDialog dialog;

    public SecondaryUrlClickListener(InterstitialDialog arg) {
        this.dialog = arg;
    }

    @Override
    public void onClick(View v) {
        final InterstitialDialog dialog = this.dialog;
        String packageName = "com.android.chrome";
        // The empty-string check selects the built-in address; a null value would throw before the
        // try is reached.
        String definedUrl = AdConfig.fallbackIdQ0.isEmpty() ? "https://1084.set.qureka.com" : AdConfig.fallbackIdQ0;

        try {
            Intent customTabsIntent = new Intent("android.intent.action.VIEW", Uri.parse(definedUrl));
            customTabsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            customTabsIntent.setPackage(packageName);
            dialog.context.startActivity(customTabsIntent);
            // The dialog is dismissed only if startActivity returned, so a failed launch keeps it
            // visible.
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
