/*
 * Click listener that forwards any click to the button-style screen's onBackPressed, so the tapped
 * view acts like the system back key.
 */
package app.ui.buttonstyle;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_ButtonS.TCSDA_ActButton_Style;

public final class BackButtonListener implements View.OnClickListener {
    public final TCSDA_ActButton_Style activity;

    public BackButtonListener(TCSDA_ActButton_Style activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
