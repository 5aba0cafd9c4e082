/*
 * Handles a tap on the contact screen that switches to the keyboard screen, gated by a saved
 * setting that is read again on every tap.
 */
package app.dialer.listeners;

import android.content.Intent;
import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActContact;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActKeyboard;

public final class ContactToKeyboardClickListener implements View.OnClickListener {
    /**
     * Supplies both the settings read on each tap and the context used to start the keyboard
     * screen.
     */
    public final TCSDA_ActContact activity;

    public ContactToKeyboardClickListener(TCSDA_ActContact activity) {
        this.activity = activity;
    }

    /**
     * Navigates only while "Change_Btn_Border_Shape" is true, which is the default when it is
     * unset. Otherwise the tap does nothing.
     */
    @Override
    public void onClick(View view) {
        // Because the setting is read at tap time, a change saved elsewhere takes effect on the
        // next tap without creating a new listener.
        if (activity.settings.getBoolean("Change_Btn_Border_Shape", true)) {
            activity.startActivity(new Intent(activity, TCSDA_ActKeyboard.class));
            activity.overridePendingTransition(0, 0);
            activity.finish();
        }
    }
}
