/*
 * Handles a dialog button for the location-information activity, with the action fixed by the mode
 * given at construction. Mode 0 cancels the dialog, and any other mode opens the system location
 * source settings screen.
 */
package app.location.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_ActLocation_Information;

public final class LocationSettingsDialogListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final TCSDA_ActLocation_Information activity;

    public LocationSettingsDialogListener(TCSDA_ActLocation_Information activity, int mode){
        this.mode = mode; this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (mode){
            case 0:
                dialog.cancel();
                break;
            // Every non-zero mode lands here, negative values included. This branch does not
            // cancel or dismiss the dialog itself.
            default:
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                activity.startActivity(intent);
                break;
        }
    }
}
