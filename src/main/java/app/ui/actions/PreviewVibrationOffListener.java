/*
 * Works on the preview activity's fields directly, so vibrationOffView and vibrationView must be
 * set before any click.
 */
package app.ui.actions;

import android.annotation.SuppressLint;
import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActPreview_Theme;

/**
 * Reverse of PreviewVibrationOnListener: shows vibrationOffView, hides vibrationView and stops the
 * running vibration.
 */
public final class PreviewVibrationOffListener implements View.OnClickListener {
    public final TCSDA_ActPreview_Theme activity;

    public PreviewVibrationOffListener(TCSDA_ActPreview_Theme activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public final void onClick(View v) {
        TCSDA_ActPreview_Theme previewTheme = activity;
        // 0 is View.VISIBLE, 8 is View.GONE.
        previewTheme.vibrationOffView.setVisibility(0);
        previewTheme.vibrationView.setVisibility(8);
        // The views change first, so the off state is shown even if stopVibration throws.
        previewTheme.stopVibration();
    }
}
