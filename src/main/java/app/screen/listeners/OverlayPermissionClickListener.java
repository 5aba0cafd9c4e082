/*
 * Click handler for the overlay row of the permission dialog: without draw-over-apps permission it
 * requests it and closes the dialog, otherwise it marks the row's button as granted.
 */
package app.screen.listeners;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;

import app.permissions.PermissionHelper;
import app.ui.PermissionDialog;

public final class OverlayPermissionClickListener implements View.OnClickListener{
    public final Activity activity;

    public OverlayPermissionClickListener(Activity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        Activity act=activity;

        if (!Settings.canDrawOverlays(act)) {
            PermissionHelper.requestOverlayPermission(act, 100);

            // The dialog is static and may be null or already hidden, hence the check before
            // dismissing.
            if (PermissionDialog.dialog != null && PermissionDialog.dialog.isShowing()) {
                PermissionDialog.dialog.dismiss();
            }

        }else {
            // Already granted: the button is relabelled and disabled so it cannot be pressed
            // again.
            PermissionDialog.overlayButton.setText("Permitted");
            PermissionDialog.overlayButton.setEnabled(false);
        }
    }
}
