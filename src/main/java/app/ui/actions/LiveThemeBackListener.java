/*
 * Click handler that makes a view on the live theme screen act like the system back key by calling
 * that activity's onBackPressed.
 */
package app.ui.actions;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActLive_Theme;

public final class LiveThemeBackListener implements View.OnClickListener {
    public final TCSDA_ActLive_Theme activity;

    public LiveThemeBackListener(TCSDA_ActLive_Theme activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
