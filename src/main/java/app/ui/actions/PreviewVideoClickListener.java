/*
 * Handles a tap on the video preview screen: it first passes the tapped view to the screen's
 * PreviewActSet_1, then stops the screen's media player.
 */
package app.ui.actions;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActPreview_Video;

public final class PreviewVideoClickListener implements View.OnClickListener {
    public final TCSDA_ActPreview_Video video;

    public PreviewVideoClickListener(TCSDA_ActPreview_Video activity) {
        video = activity;
    }

    @Override
    public final void onClick(View view) {
        video.PreviewActSet_1(view);
        video.mediaPlayer.stop();
    }
}
