/*
 * Click handler that forwards a tap to the theme activity's onBackPressed, so an on-screen button
 * behaves the same as the system back key.
 */
package app.ui.actions;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_Activity_Of_Theme;

public final class ActivityBackListener implements View.OnClickListener {
    public final TCSDA_Activity_Of_Theme activity;

    public ActivityBackListener(TCSDA_Activity_Of_Theme activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
