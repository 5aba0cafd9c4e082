/*
 * Click listener that passes any click to the track-location activity's onBackPressed, letting an
 * on-screen button behave like the system back key.
 */
package app.locator.ui;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActTrack_Mobile_Location;

final public class TrackBackListener implements View.OnClickListener {

    final public TCSDA_ActTrack_Mobile_Location location;

    public TrackBackListener(TCSDA_ActTrack_Mobile_Location location) {
        this.location = location;
    }

    public void onClick(View view) {
        this.location.onBackPressed();
    }
}
