/*
 * Click handler on the permission screen that opens the language screen and closes the permission
 * screen.
 */
package app.screen.listeners;

import android.content.Intent;
import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_LanguageAct;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_PermissionActivity;

public final class LanguageOpenClickListener implements View.OnClickListener {
    public final TCSDA_PermissionActivity activity;

    public LanguageOpenClickListener(TCSDA_PermissionActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        TCSDA_PermissionActivity act = activity;
        act.startActivity(new Intent(act, TCSDA_LanguageAct.class));
        // Finishing after the start takes this screen off the back stack, so Back from the
        // language screen does not return here.
        activity.finish();
    }
}
