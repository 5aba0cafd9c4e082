package app.screen.listeners;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;

import app.permissions.PermissionHelper;
import app.ui.DrawableLoader;

public final class OverlayPermissionClickListener implements View.OnClickListener{
    public final Activity activity;

    public OverlayPermissionClickListener(Activity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        Activity act=activity;

        // Asks with code 100 and closes the shared dialog if it exists and is showing.
        if (!Settings.canDrawOverlays(act)) {
            PermissionHelper.requestOverlayPermission(act, 100);

            if (DrawableLoader.permissionDialog != null && DrawableLoader.permissionDialog.isShowing()) {
                DrawableLoader.permissionDialog.dismiss();
            }

        }else {
            // Once overlays are allowed the button is relabelled and disabled, so further taps do
            // nothing.
            DrawableLoader.overlayButton.setText("Permitted");
            DrawableLoader.overlayButton.setEnabled(false);
        }
    }
}
