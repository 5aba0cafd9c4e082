/*
 * Click handler on the permission screen that opens the system write-settings request while the
 * app cannot yet modify system settings.
 */
package app.screen.listeners;

import android.provider.Settings;
import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_PermissionActivity;

import app.permissions.PermissionHelper;

public final class WriteSettingsCheckClickListener implements View.OnClickListener {
    public final TCSDA_PermissionActivity activity;

    public WriteSettingsCheckClickListener(TCSDA_PermissionActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        TCSDA_PermissionActivity act=activity;
        // When already allowed, the click does nothing; request code 1001 matches the one
        // StoragePermissionsListener uses.
        if (!Settings.System.canWrite(act)) {
        PermissionHelper.requestWriteSettings(act, 1001);
    }
    }
}
