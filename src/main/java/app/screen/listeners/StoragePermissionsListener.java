/*
 * Dexter result listener for the storage request that may send the user on to the system
 * write-settings screen, setting two PermissionHelper flags to 1 first and refreshing the
 * activity's permission state afterwards.
 */
package app.screen.listeners;

import android.provider.Settings;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_PermissionActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import app.permissions.PermissionHelper;

public final class StoragePermissionsListener implements MultiplePermissionsListener {
    public final TCSDA_PermissionActivity activity;

    public StoragePermissionsListener(TCSDA_PermissionActivity act) {
        this.activity = act;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(final List list, final PermissionToken permissionToken) {
        // No rationale is shown; the request goes straight on to the system prompt.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(final MultiplePermissionsReport multiplePermissionsReport) {
        TCSDA_PermissionActivity act=activity;

        // All granted: write-settings is requested only if the app cannot already modify system
        // settings.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            if (!Settings.System.canWrite(act)) {
                PermissionHelper.writeSettingsRequested = 1;
                PermissionHelper.permissionRequestActive = 1;
                PermissionHelper.requestWriteSettings(act, 1001);
                act.updatePermissionState();
            }
        } else if (!multiplePermissionsReport.isAnyPermissionPermanentlyDenied() && !Settings.System.canWrite(act)) {
            PermissionHelper.writeSettingsRequested = 1;
            PermissionHelper.permissionRequestActive = 1;

            PermissionHelper.requestWriteSettings(act, 1001);
            act.updatePermissionState();
        }
    }
}
