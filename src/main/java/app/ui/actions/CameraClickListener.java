/*
 * Handles the camera button of the image-pick dialog. With camera permission granted, it launches
 * the system capture activity and closes the dialog. Without it, it asks for the permission and
 * leaves the dialog open.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActCaller_Screen;

import app.permissions.PermissionHelper;

public final class CameraClickListener implements View.OnClickListener {
    public final PickImageDialogListener host;

    public CameraClickListener(PickImageDialogListener holder) {
        host = holder;
    }

    @Override
    public void onClick(View view) {
        PickImageDialogListener hc = host;

        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        boolean hasPerm = hc.activity.checkSelfPermission("android.permission.CAMERA") == 0;

        if (hasPerm) {
            Intent camera = new Intent("android.media.action.IMAGE_CAPTURE");
            ComponentActivity a = hc.activity;
            int request = TCSDA_ActCaller_Screen.counter;
            // The captured photo comes back to the activity's onActivityResult under request code
            // 101.
            a.startActivityForResult(camera, 101);
            hc.activity.pickImageDialog.dismiss();
        } else {
            ComponentActivity act = hc.activity;
            String[] perms = {"android.permission.CAMERA"};
            int requestCode = 1001;
            // Code 1001 identifies this request in the permission result callback; nothing here
            // retries the capture after the request.
            PermissionHelper.requestPermissions(act, perms, requestCode);
        }
    }
}
