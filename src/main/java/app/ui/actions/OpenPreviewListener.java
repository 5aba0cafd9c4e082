/*
 * Click handler on the caller-screen activity that opens the theme preview screen with an explicit
 * intent, using the activity both as the launching context and as the intent's package context.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActCaller_Screen;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActPreview_Theme;

public final class OpenPreviewListener implements View.OnClickListener {
    public final TCSDA_ActCaller_Screen activity;

    public OpenPreviewListener(TCSDA_ActCaller_Screen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, TCSDA_ActPreview_Theme.class));
    }
}
