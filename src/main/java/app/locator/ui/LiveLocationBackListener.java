/*
 * Click listener that passes any click to the live-location activity's onBackPressed, making an
 * on-screen button behave like the system back key.
 */
package app.locator.ui;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActLive_Location;

final public class LiveLocationBackListener implements View.OnClickListener {

    final public TCSDA_ActLive_Location location;

    public LiveLocationBackListener(TCSDA_ActLive_Location location) {
        this.location = location;
    }

    public void onClick(View view) {
        this.location.onBackPressed();
    }
}
