/*
 * Click handler that passes the tapped view to the video preview screen's PreviewActSet3 method;
 * unlike the PreviewActSet_2 handler, it leaves the media player running.
 */
package app.ui.actions;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActPreview_Video;

public final class PreviewActSet3Listener implements View.OnClickListener {
    public final TCSDA_ActPreview_Video video;

    public PreviewActSet3Listener(TCSDA_ActPreview_Video video) {
        this.video = video;
    }

    @Override
    public final void onClick(View v) {
        video.PreviewActSet3(v);
    }
}
