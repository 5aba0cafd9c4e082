/*
 * Handles the accept tap on the terms screen. It refuses to go on until both the terms and the
 * privacy check boxes are ticked, and then stores the activity's lastButton value under
 * "LAST_BUTTON" in the "application" preferences. If the Application object is not an
 * AppOpenManager, it opens the main or the intro screen according to AdConfig.fallbackIdJ and
 * finishes the terms activity. Otherwise it shows the app-open ad, passing a GenericDelegate built
 * from this listener and the code 2.
 */
package app.screen.listeners;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.ads2.AdConfig;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.AdsHelper.AppOpenManager;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_IntroActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_MainActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_TermsConditionActivity;

/**
 * Listener class for accept button OnClick
 */
public final class TermsAcceptClickListener implements View.OnClickListener {

    /**
     * Terms screen whose two check boxes, lastButton value and context this listener reads on
     * every click.
     */
    public final TCSDA_TermsConditionActivity activity;

    /**
     * Constructor for TermsAcceptClickListener.
     *
     * @param termsActivity the terms screen this listener belongs to
     */
    public TermsAcceptClickListener(TCSDA_TermsConditionActivity termsActivity) {
        activity = termsActivity;
    }

    /**
     * on the button click
     */
    @Override
    public void onClick(final View v) {

        // Either box left unchecked blocks the tap: only a toast appears, and nothing is saved or
        // opened.
        if (!activity.termsCheckBox.isChecked() || !activity.privacyCheckBox.isChecked()) {
            Toast.makeText(activity, "Please Check this box", Toast.LENGTH_SHORT).show();

        } else {
            SharedPreferences.Editor spf = activity.getSharedPreferences("application",
                    Context.MODE_PRIVATE).edit();
            // The value is saved before any navigation or ad, so the next screen can already read
            // it; apply updates memory at once and writes to disk in the background.
            spf.putInt("LAST_BUTTON", activity.lastButton);
            spf.apply();
            Application application = activity.getApplication();

            // Without the app-open ad manager, navigate directly
            if (!(application instanceof AppOpenManager)) {
                // Only "0" and "1" navigate; any other value leaves the terms screen open, and the
                // return still skips the ad branch.
                if (AdConfig.fallbackIdJ.equals("0")) { // go to main activity
                    activity.startActivity(new Intent(activity, TCSDA_MainActivity.class));
                    activity.finish();
                } else if (AdConfig.fallbackIdJ.equals("1")) { // go to intro activity
                    activity.startActivity(new Intent(activity, TCSDA_IntroActivity.class));
                    activity.finish();
                }
                return;
            }

            // Otherwise show the app-open ad first
            ((AppOpenManager) application).appOpenAd.showAd(activity, new GenericDelegate(this, 2));
        }
    }
}
