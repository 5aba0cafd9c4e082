/*
 * Click handler for the video preview screen that runs its PreviewActSet_2 action for the tapped
 * view and then, in that order, stops the screen's media player.
 */
package app.ui.actions;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActPreview_Video;

public final class PreviewActSet2Listener implements View.OnClickListener {
    public final TCSDA_ActPreview_Video video;

    public PreviewActSet2Listener(TCSDA_ActPreview_Video video) {
        this.video = video;
    }

    @Override
    public final void onClick(View v) {
        TCSDA_ActPreview_Video previewVideo = video;
        previewVideo.PreviewActSet_2(v);
        previewVideo.mediaPlayer.stop();
    }
}
