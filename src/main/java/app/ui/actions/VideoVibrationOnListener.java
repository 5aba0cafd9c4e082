/*
 * Click handler that puts the same preview screen into its vibrating state, the mirror of
 * VideoVibrationOffListener: it swaps the two icons back and hands the preview's pattern to the
 * preview's Vibrator.
 */
package app.ui.actions;

import android.annotation.SuppressLint;
import android.view.View;

import app.ads.AndroidApiHelper;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActPreview_Video;

/**
 * Swaps vibrationOffView for vibrationView and starts a waveform vibration from the preview's
 * vibrationPattern.
 */
public final class VideoVibrationOnListener implements View.OnClickListener {
    public final TCSDA_ActPreview_Video video;

    public VideoVibrationOnListener(TCSDA_ActPreview_Video video) {
        this.video = video;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onClick(View v) {
        TCSDA_ActPreview_Video preview = video;
        // 8 is View.GONE and 0 is View.VISIBLE, the reverse of the off listener, so the shown icon
        // follows the last tap.
        preview.vibrationOffView.setVisibility(8);
        preview.vibrationView.setVisibility(0);
        // vibrator and vibrationPattern must already be set on the activity, or this call fails.
        preview.vibrator.vibrate(AndroidApiHelper.createWaveformVibration(preview.vibrationPattern));
    }
}
