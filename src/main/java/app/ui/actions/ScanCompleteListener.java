package app.ui.actions;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActCaller_Screen;

/**
 * Shows a short confirmation toast once the media scanner reports completion; the scanned path and
 * URI are ignored.
 */
public final class ScanCompleteListener implements MediaScannerConnection.OnScanCompletedListener {
    public final TCSDA_ActCaller_Screen activity;

    public ScanCompleteListener(TCSDA_ActCaller_Screen activity) {
        this.activity = activity;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        // The scanner calls back on its own thread, so the toast is posted to the UI thread.
        // Duration 0 is Toast.LENGTH_SHORT.
        activity.runOnUiThread(() -> Toast.makeText(activity, "Save Image Successfully..", 0).show());
    }
}
