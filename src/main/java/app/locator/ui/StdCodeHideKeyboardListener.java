/*
 * Click listener that hides the soft keyboard on the STD-code screen, taking the window token from
 * the code input field rather than the clicked view.
 */
package app.locator.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActStd_Code;

final public class StdCodeHideKeyboardListener implements View.OnClickListener {

    final public TCSDA_ActStd_Code stdCode;

    public StdCodeHideKeyboardListener(TCSDA_ActStd_Code stdCode) {
        this.stdCode = stdCode;
    }

    /**
     * When no keyboard is showing for that window the call changes nothing, so extra clicks have
     * no further effect.
     */
    public void onClick(View view) {
        ((InputMethodManager) this.stdCode.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.stdCode.binding.codeInput.getWindowToken(), 0);
    }
}
