/*
 * Click handler on the main screen that opens the privacy policy page, preferring one browser
 * package and falling back to any app that can view the link.
 */
package app.screen.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_MainActivity;

import app.ads2.AdConfig;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final TCSDA_MainActivity act;

    public PrivacyPolicyClickListener(TCSDA_MainActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        TCSDA_MainActivity act1=act;

        String link;
        // An empty configured URL selects the built-in default address instead.
        if (AdConfig.privacyPolicyUrl.isEmpty()) {
            link = "https://app-policy.example/privacy-policy.html";
        } else {
            link = AdConfig.privacyPolicyUrl;
        }

        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // NEW_TASK opens the viewer in its own task rather than on top of this activity's stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Pinning the package makes startActivity throw ActivityNotFoundException when that
        // browser is absent, which the catch below handles.
        intent.setPackage("com.android.chrome");
        try {
            act1.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // Chrome is missing, let any browser handle the link.
            intent.setPackage(null);
            act1.startActivity(intent);
        }
    }
}
