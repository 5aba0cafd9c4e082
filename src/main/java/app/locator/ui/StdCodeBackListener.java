/*
 * Click listener that forwards any click to the STD-code activity's onBackPressed, so an on-screen
 * button acts like the system back key.
 */
package app.locator.ui;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActStd_Code;

final public class StdCodeBackListener implements View.OnClickListener {

    final public TCSDA_ActStd_Code stdCode;

    public StdCodeBackListener(TCSDA_ActStd_Code stdCode) {
        this.stdCode = stdCode;
    }

    public void onClick(View view) {
        this.stdCode.onBackPressed();
    }
}
