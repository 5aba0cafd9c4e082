/*
 * Click handler for the write-settings row of the permission dialog: it requests the permission
 * and closes the dialog, or marks the button as granted if already allowed.
 */
package app.screen.listeners;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;

import app.permissions.PermissionHelper;
import app.ui.PermissionDialog;

public final class WriteSettingsClickListener implements View.OnClickListener {
    public final Activity activity;

    public WriteSettingsClickListener(Activity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        Activity act=activity;
        if (!Settings.System.canWrite(act)) {
            // Request code 101 here differs from the 1001 used by the permission screen's
            // listeners.
            PermissionHelper.requestWriteSettings(act, 101);

            // The static dialog may be null or hidden, so it is checked before dismissing.
            if (PermissionDialog.dialog != null && PermissionDialog.dialog.isShowing()) {
                PermissionDialog.dialog.dismiss();
            }

        }else {
            // Once the permission is held, the button is relabelled and disabled.
            PermissionDialog.writeSettingsButton.setText("Permitted");
            PermissionDialog.writeSettingsButton.setEnabled(false);
        }
    }
}
