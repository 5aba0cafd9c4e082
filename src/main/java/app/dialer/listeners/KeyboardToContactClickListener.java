/*
 * Handles a tap on the keyboard screen that replaces it with the contact screen, with no check or
 * saved setting involved.
 */
package app.dialer.listeners;

import android.content.Intent;
import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActContact;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActKeyboard;

public final class KeyboardToContactClickListener implements View.OnClickListener {
    /**
     * The keyboard screen that starts the contact screen and then finishes itself.
     */
    public final TCSDA_ActKeyboard keyboard;

    public KeyboardToContactClickListener(TCSDA_ActKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    /**
     * A zero transition makes the switch instant. Finishing keeps the keyboard screen off the back
     * stack.
     */
    @Override
    public void onClick(View view) {
        keyboard.startActivity(new Intent(keyboard, TCSDA_ActContact.class));
        // Placed directly after startActivity, so the zero transition applies to this launch.
        keyboard.overridePendingTransition(0, 0);
        keyboard.finish();
    }
}
