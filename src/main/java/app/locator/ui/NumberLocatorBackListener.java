/*
 * Click listener that sends any click to the number-locator activity's onBackPressed, so an
 * on-screen button mirrors the system back key.
 */
package app.locator.ui;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActNumber_Locator;

final public class NumberLocatorBackListener implements View.OnClickListener {

    final public TCSDA_ActNumber_Locator locator;

    public NumberLocatorBackListener(TCSDA_ActNumber_Locator locator) {
        this.locator = locator;
    }

    public void onClick(View view) {
        this.locator.onBackPressed();
    }
}
