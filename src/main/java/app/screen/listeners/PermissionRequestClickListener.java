/*
 * Click handler that asks at runtime for the permission set held in
 * TCSDA_PermissionActivity.permissions.
 */
package app.screen.listeners;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_PermissionActivity;

import androidx.core.app.ActivityCompat;

public final class PermissionRequestClickListener implements View.OnClickListener {
    public final TCSDA_PermissionActivity activity;

    public PermissionRequestClickListener(TCSDA_PermissionActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // The results come back to the activity's onRequestPermissionsResult with request code
        // 1001.
        ActivityCompat.requestPermissions(activity, TCSDA_PermissionActivity.permissions, 1001);
    }
}
