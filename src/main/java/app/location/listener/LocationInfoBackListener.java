/*
 * Sends taps on the view it is attached to into the location-information activity's back-press
 * handling, so the view behaves like the system back key for that screen.
 */
package app.location.listener;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_ActLocation_Information;

public final class LocationInfoBackListener implements View.OnClickListener {

    public final TCSDA_ActLocation_Information activity;

    public LocationInfoBackListener(TCSDA_ActLocation_Information activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
