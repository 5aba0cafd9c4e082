/*
 * Prepared callback for the video preview screen: once the player is ready, it hides the screen's
 * actionBarAnimation view and starts playback, and every kind value takes the same steps.
 */
package app.ui.actions;

import android.media.MediaPlayer;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActPreview_Video;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final TCSDA_ActPreview_Video video;

    public VideoPreparedListener(TCSDA_ActPreview_Video video, int kind) {
        this.kind = kind;
        this.video = video;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        switch (kind) {
            case 0:
                // Visibility 8 is View.GONE, so the view is removed from layout rather than just
                // made invisible.
                video.actionBarAnimation.setVisibility(8);
                mp.start();
                return;
            case 1:
                video.actionBarAnimation.setVisibility(8);
                mp.start();
                return;
            default:
                video.actionBarAnimation.setVisibility(8);
                mp.start();
        }
    }
}
