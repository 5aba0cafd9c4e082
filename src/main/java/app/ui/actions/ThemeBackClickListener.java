/*
 * Makes a tapped view act like the back button on the theme-setting activity it was built with, by
 * calling that activity's onBackPressed.
 */
package app.ui.actions;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActSet_Theme;

public final class ThemeBackClickListener implements View.OnClickListener {
    public final TCSDA_ActSet_Theme theme;

    public ThemeBackClickListener(TCSDA_ActSet_Theme activity) {
        theme = activity;
    }

    @Override
    public void onClick(View view) {
        theme.onBackPressed();
    }
}
