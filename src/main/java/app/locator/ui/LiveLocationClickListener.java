/*
 * Handles the live-location button. With fine and coarse location both granted, it calls the
 * screen's onLocationPermissionGranted directly, with no ad shown; otherwise it requests them.
 */
package app.locator.ui;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActTrack_Mobile_Location;

import app.permissions.PermissionHelper;

final public class LiveLocationClickListener implements View.OnClickListener {

    final public TCSDA_ActTrack_Mobile_Location location;

    public LiveLocationClickListener(TCSDA_ActTrack_Mobile_Location location) {
        this.location = location;
    }

    public void onClick(View view) {
        TCSDA_ActTrack_Mobile_Location activity = this.location;
        // Without the permission, the click only requests it with code 111, distinct from the
        // tracking request's 112. The granted path is not called here.
        if (!PermissionHelper.hasLocationPermission(activity)) {
            PermissionHelper.requestLocationPermission(activity, 111);
        } else {
            // Reached only when both location permissions are already granted at click time.
            activity.onLocationPermissionGranted();
        }
    }
}
