/*
 * Handles a tap on the contact screen that switches to the dialpad screen, replacing the contact
 * screen instead of stacking the dialpad on top of it.
 */
package app.dialer.listeners;

import android.content.Intent;
import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActContact;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActDialpad;

public final class ContactToDialpadClickListener implements View.OnClickListener {
    /**
     * The contact screen that starts the dialpad and then finishes itself.
     */
    public final TCSDA_ActContact activity;

    public ContactToDialpadClickListener(TCSDA_ActContact activity) {
        this.activity = activity;
    }

    /**
     * A zero transition makes the screen switch instant. Finishing keeps the contact screen off
     * the back stack.
     */
    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, TCSDA_ActDialpad.class));
        // Called right after startActivity, so the platform applies the zero animation to this
        // switch.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }
}
