/*
 * Makes the keyboard screen's back control behave like the system back key by calling that
 * activity's onBackPressed.
 */
package app.dialer.listeners;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActKeyboard;

public final class KeyboardBackClickListener implements View.OnClickListener {
    public final TCSDA_ActKeyboard keyboard;

    public KeyboardBackClickListener(TCSDA_ActKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View v) {
        keyboard.onBackPressed();
    }
}
