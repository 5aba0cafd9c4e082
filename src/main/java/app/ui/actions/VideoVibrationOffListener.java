/*
 * Click handler that puts the video preview screen's vibration control into its off state. Every
 * view and method it touches lives on the one TCSDA_ActPreview_Video passed in, so each preview
 * screen needs its own listener.
 */
package app.ui.actions;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActPreview_Video;

/**
 * Shows vibrationOffView, hides vibrationView and stops vibration, then calls previre_new with the
 * clicked view.
 */
public final class VideoVibrationOffListener implements View.OnClickListener {
    public final TCSDA_ActPreview_Video video;

    public VideoVibrationOffListener(TCSDA_ActPreview_Video video) {
        this.video = video;
    }

    @Override
    public final void onClick(View v) {
        TCSDA_ActPreview_Video preview = video;
        // 0 is View.VISIBLE and 8 is View.GONE, so only the off icon remains shown.
        preview.vibrationOffView.setVisibility(0);
        preview.vibrationView.setVisibility(8);
        // Vibration stops before previre_new runs.
        preview.stopVibration();
        preview.previre_new(v);
    }
}
