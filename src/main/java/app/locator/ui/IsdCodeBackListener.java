/*
 * Click listener that forwards any click to the ISD-code activity's onBackPressed, so an on-screen
 * button behaves like the system back key.
 */
package app.locator.ui;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActISD_Code;

final public class IsdCodeBackListener implements View.OnClickListener {

    final public TCSDA_ActISD_Code isdCode;

    public IsdCodeBackListener(TCSDA_ActISD_Code isdCode) {
        this.isdCode = isdCode;
    }

    public void onClick(View view) {
        this.isdCode.onBackPressed();
    }
}
