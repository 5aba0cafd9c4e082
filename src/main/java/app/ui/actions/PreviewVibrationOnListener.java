/*
 * Works on the preview activity's views and vibrator directly: the views flip, then
 * AndroidApiHelper builds a waveform from vibrationPattern and vibrate plays it.
 */
package app.ui.actions;

import android.annotation.SuppressLint;
import android.view.View;

import app.ads.AndroidApiHelper;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActPreview_Theme;

/**
 * Swaps vibrationOffView for vibrationView and starts a waveform vibration from the activity's
 * vibrationPattern.
 */
public final class PreviewVibrationOnListener implements View.OnClickListener {
    public final TCSDA_ActPreview_Theme activity;

    public PreviewVibrationOnListener(TCSDA_ActPreview_Theme activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onClick(View v) {
        TCSDA_ActPreview_Theme previewTheme = activity;
        // 8 is View.GONE and 0 is View.VISIBLE, so exactly one of the two views stays shown.
        previewTheme.vibrationOffView.setVisibility(8);
        previewTheme.vibrationView.setVisibility(0);
        // The two visibility changes have already happened, so a null vibrator throws
        // NullPointerException here with the on state left showing.
        previewTheme.vibrator.vibrate(AndroidApiHelper.createWaveformVibration(previewTheme.vibrationPattern));
    }
}
