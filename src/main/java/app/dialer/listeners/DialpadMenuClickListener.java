/*
 * Opens the dialpad screen's menu on tap, first checking permissions through PermissionHelper and
 * asking for them instead when they are missing.
 */
package app.dialer.listeners;

import android.view.View;

import app.permissions.PermissionHelper;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActDialpad;

public final class DialpadMenuClickListener implements View.OnClickListener {
    public final TCSDA_ActDialpad activity;

    public DialpadMenuClickListener(TCSDA_ActDialpad activity) {
        this.activity = activity;
    }

    /**
     * The menu opens only with permissions granted. Otherwise it asks for them with request code
     * 112.
     */
    @Override
    public void onClick(View v) {
        // The check runs on every tap, so a tap made after permissions are granted opens the menu,
        // while the request branch never opens it.
        if (PermissionHelper.hasPermissions(activity)) {
            activity.showMenu();
        } else {
            PermissionHelper.requestPermissions(activity, 112);
        }
    }
}
