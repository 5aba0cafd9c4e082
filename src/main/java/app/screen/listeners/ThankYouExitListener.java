/*
 * Closes the thank-you screen and every activity beneath it that shares its task affinity when the
 * attached view is clicked.
 */
package app.screen.listeners;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_ThankyouActivity;

public final class ThankYouExitListener implements View.OnClickListener {
    public final TCSDA_ThankyouActivity activity;

    public ThankYouExitListener(TCSDA_ThankyouActivity thankYouActivity) {
        activity = thankYouActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
