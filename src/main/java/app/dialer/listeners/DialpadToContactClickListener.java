/*
 * Switches from the dialpad screen to the contact screen on tap, but only when permissions are
 * granted. Otherwise it starts a permission request and stays on the dialpad.
 */
package app.dialer.listeners;

import android.content.Intent;
import android.view.View;

import app.permissions.PermissionHelper;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActContact;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActDialpad;

public final class DialpadToContactClickListener implements View.OnClickListener {
    /**
     * The dialpad screen used for the permission check, the launch and finishing itself.
     */
    public final TCSDA_ActDialpad activity;

    public DialpadToContactClickListener(TCSDA_ActDialpad activity) {
        this.activity = activity;
    }

    /**
     * Without the needed permissions it asks for them with code 111, distinct from the menu's 112.
     * It navigates only once they are granted.
     */
    @Override
    public void onClick(View view) {
        if (!PermissionHelper.hasPermissions(activity)) {
            // After this request the tap has no further effect. The user must tap again once
            // permissions are granted, because nothing here navigates later.
            PermissionHelper.requestPermissions(activity, 111);
        } else {
            activity.startActivity(new Intent(activity, TCSDA_ActContact.class));
            // Called immediately after startActivity, so the platform applies the zero animation
            // to this switch.
            activity.overridePendingTransition(0, 0);
            activity.finish();
        }
    }
}
