/*
 * Routes a tap on the contact screen's back control to that activity's onBackPressed, so it
 * behaves exactly like the system back key.
 */
package app.dialer.listeners;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActContact;

public final class ContactBackClickListener implements View.OnClickListener {
    public final TCSDA_ActContact activity;

    public ContactBackClickListener(TCSDA_ActContact activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
