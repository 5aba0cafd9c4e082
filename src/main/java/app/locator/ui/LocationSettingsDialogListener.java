/*
 * Dialog button listener for the track-location screen whose behaviour is fixed by kind when it is
 * constructed.
 */
package app.locator.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActTrack_Mobile_Location;

final public class LocationSettingsDialogListener implements DialogInterface.OnClickListener {

    final public int kind;
    final public TCSDA_ActTrack_Mobile_Location location;

    public LocationSettingsDialogListener(TCSDA_ActTrack_Mobile_Location location, int i) {
        this.kind = i;
        this.location = location;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 just cancels the dialog; every other value opens the system location-source
        // settings without dismissing the dialog here. The clicked button index i is ignored.
        switch (this.kind) {
            case 0:
                dialogInterface.cancel();
                return;
            default:
                this.location.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                return;
        }
    }
}
