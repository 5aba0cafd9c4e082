/*
 * Opens a link in a custom tab when the bound view is clicked. The address is read from
 * AdConfig.fallbackIdQ0 at click time, and a built-in address is used when that value is empty.
 */
package app.ads2;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

public final class UrlOpenClickListener implements View.OnClickListener {
    public final Context context;

    public UrlOpenClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        String Link_K = AdConfig.fallbackIdQ0;

        if (Link_K.isEmpty()) {
            Link_K = "https://1084.set.qureka.com";
        }
        // Open the link in a Chrome custom tab with an opaque black toolbar
        CustomTabsIntent.Builder customTabsBuilder = new CustomTabsIntent.Builder();
        // OR-ing with 0xff000000 forces the alpha byte to fully opaque; for example, 0x00112233
        // becomes 0xff112233.
        customTabsBuilder.setToolbarColor(ContextCompat.getColor(context, R.color.black) | 0xff000000);
        CustomTabsIntent customTabsIntent = customTabsBuilder.build();
        // Pins the intent to that one browser package, so the tab opens there rather than in a
        // browser the system picks.
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.launchUrl(context, Uri.parse(Link_K));
    }
}
