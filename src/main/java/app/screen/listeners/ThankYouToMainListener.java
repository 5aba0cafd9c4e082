/*
 * Moves from the thank-you screen to the main screen on click. It starts the main activity first
 * and then finishes the thank-you activity, so pressing back does not return to it.
 */
package app.screen.listeners;

import android.content.Intent;
import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_MainActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_ThankyouActivity;

public final class ThankYouToMainListener implements View.OnClickListener {
    public final TCSDA_ThankyouActivity activity;

    public ThankYouToMainListener(TCSDA_ThankyouActivity thankYouActivity) {
        activity = thankYouActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, TCSDA_MainActivity.class));
        activity.finish();
    }
}
