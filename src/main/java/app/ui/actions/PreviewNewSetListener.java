/*
 * Click handler for the theme preview screen that calls previewActNewSet with the tapped view,
 * then stops the screen's media player once that call returns.
 */
package app.ui.actions;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActPreview_Theme;

public final class PreviewNewSetListener implements View.OnClickListener {
    public final TCSDA_ActPreview_Theme activity;

    public PreviewNewSetListener(TCSDA_ActPreview_Theme activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TCSDA_ActPreview_Theme previewTheme = activity;
        previewTheme.previewActNewSet(v);
        previewTheme.mediaPlayer.stop();
    }
}
