/*
 * Click handler for the storage row of the permission screen. It checks the two media or storage
 * permissions that the running Android version uses, then either reveals the continue button or
 * starts a Dexter request for them.
 */
package app.screen.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_PermissionActivity;
import com.karumi.dexter.Dexter;

import app.compat.AppHelper;

public final class StoragePermissionClickListener implements View.OnClickListener {
    public final TCSDA_PermissionActivity activity;

    public StoragePermissionClickListener(TCSDA_PermissionActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        TCSDA_PermissionActivity act=activity;

        boolean storage=false;
        // API 33 and later need both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO; if either is denied,
        // storage stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storage = act.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                    act.checkSelfPermission(Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
        } else {
            // Older versions need both the write and the read external storage permissions.
            storage = act.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    act.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        if (storage) {
            // Granted: the storage row is hidden, continue is shown, and nothing is requested.
            act.binding.storageLayout.setVisibility(View.GONE);
            act.binding.continueButton.setVisibility(View.VISIBLE);
        } else {
            // The request names the pair the check above wants for this version; results go to
            // StoragePermissionsListener and errors to AppHelper kind 24.
            Dexter.withContext(act).withPermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO} : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}).withListener(new StoragePermissionsListener(act)).withErrorListener(new AppHelper((Object) act,24)).onSameThread().check();
        }
    }
}
