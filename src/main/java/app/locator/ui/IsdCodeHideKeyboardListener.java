/*
 * Click listener that dismisses the soft keyboard on the ISD-code screen, using the code input
 * field's window token rather than the clicked view's.
 */
package app.locator.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActISD_Code;

final public class IsdCodeHideKeyboardListener implements View.OnClickListener {

    final public TCSDA_ActISD_Code isdCode;

    public IsdCodeHideKeyboardListener(TCSDA_ActISD_Code isdCode) {
        this.isdCode = isdCode;
    }

    /**
     * If the keyboard is not showing for that window, the call changes nothing, so repeated clicks
     * have no further effect.
     */
    public void onClick(View view) {
        ((InputMethodManager) this.isdCode.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.isdCode.binding.codeInput.getWindowToken(), 0);
    }
}
