/*
 * Handles the number-locator button. With phone-state and call permissions both granted, it calls
 * the screen's onTrackingPermissionGranted at once; otherwise it requests those two permissions.
 */
package app.locator.ui;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActTrack_Mobile_Location;

import app.permissions.PermissionHelper;

final public class NumberLocatorClickListener implements View.OnClickListener {

    final public TCSDA_ActTrack_Mobile_Location location;

    public NumberLocatorClickListener(TCSDA_ActTrack_Mobile_Location location) {
        this.location = location;
    }

    public void onClick(View view) {
        TCSDA_ActTrack_Mobile_Location activity = this.location;
        // Without the permission, the click only requests it with code 112, distinct from the
        // location toggle's 111. The granted path is not called here.
        if (!PermissionHelper.hasTrackingPermission(activity)) {
            PermissionHelper.requestTrackingPermission(activity, 112);
        } else {
            // Runs on the click itself when both were already granted, with no ad shown first.
            activity.onTrackingPermissionGranted();
        }
    }
}
