/*
 * Click handler that passes a tap on its view to the dialpad settings activity's onBackPressed, so
 * the on-screen back control acts like the system Back key.
 */
package app.listeners;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_Actsetting_Dialpad;

public final class DialpadBackClickListener implements View.OnClickListener {
    public final TCSDA_Actsetting_Dialpad activity;

    public DialpadBackClickListener(TCSDA_Actsetting_Dialpad activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
