/*
 * Makes a tapped view act like the system back button on the caller screen activity it was built
 * with, by calling that activity's onBackPressed.
 */
package app.ui.actions;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActCaller_Screen;

public final class CallerScreenBackClickListener implements View.OnClickListener {
    public final TCSDA_ActCaller_Screen screen;

    public CallerScreenBackClickListener(TCSDA_ActCaller_Screen activity) {
        screen = activity;
    }

    @Override
    public void onClick(View view) {
        screen.onBackPressed();
    }
}
