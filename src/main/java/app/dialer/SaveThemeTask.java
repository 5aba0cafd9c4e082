/*
 * Saves the opacity-adjusted dialer background on an AsyncTask and then closes the image-picking
 * screens. onPreExecute shows a progress dialog that cannot be cancelled. doInBackground stores
 * the activity's opacityBitmap in shared preferences as a Base64 PNG string, switches the theme
 * flags from colour to image, records and clears the dialpad's tapped position, broadcasts the
 * change and starts the dialer screen. onPostExecute finishes the bucket and crop screens through
 * their static instances, dismisses the dialog and finishes the opacity screen, so it relies on
 * onPreExecute having created the dialog.
 */
package app.dialer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Base64;
import android.widget.Toast;

import app.callscreen.PrefsHelper;
import app.work.runtime.AdRunnable;
import app.ui.shape.BorderShapeValues;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Background_Act.TCSDA_ActBucket_Images;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActCrop_Bg_Img;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActCrop_Img_Opacity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActDialpad;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Photo_Phone_Dialer_Activity;

import java.io.ByteArrayOutputStream;

public final class SaveThemeTask extends AsyncTask {
    /**
     * Supplies both the bitmap to save and the context for preferences, the broadcast and the
     * toast; it is finished once saving completes.
     */
    public final TCSDA_ActCrop_Img_Opacity activity;
    /**
     * Set in onPreExecute and dismissed in onPostExecute; it is null before the task runs.
     */
    public ProgressDialog progressDialog;

    public SaveThemeTask(TCSDA_ActCrop_Img_Opacity activity) {
        this.activity = activity;
    }

    @Override
    public final Object doInBackground(Object... params) {
        TCSDA_ActCrop_Img_Opacity activity = this.activity;
        AdRunnable runtime = activity.settings;
        Bitmap bitmapImg = activity.opacityBitmap;
        String bgFileName = BorderShapeValues.pendingActivity;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmapImg.compress(Bitmap.CompressFormat.PNG, 100, stream);
        // Flag 0 is Base64.DEFAULT, which wraps lines, so whatever reads this preference must
        // decode with a compatible flag.
        String encodeBg = Base64.encodeToString(stream.toByteArray(), 0);
        ((SharedPreferences) runtime.preferences).edit().putString("Dial_Theme_Bg_Img_int", encodeBg).apply();
        // The action is prefixed with the package name, so receivers must register for
        // "<package>.USER_ACTION".
        Intent intent = new Intent(activity.getPackageName() + ".USER_ACTION");
        intent.putExtra("Broadcast_Btn_Bg_Img", true);
        // Image and colour are stored as a pair of opposite flags, so a saved image always turns
        // the colour background off.
        runtime.putBoolean("Dial_Theme_Bg_Img", true);
        runtime.putBoolean("Dial_Theme_Bg_Color", false);
        // The dialpad grid checks the saved background: the tapped asset, or none for a gallery
        // image. The tap is used up by this save.
        String bgPosition = TCSDA_ActDialpad.bgPosition;
        new PrefsHelper(activity).saveString("bg_pos", bgPosition == null ? "-1" : bgPosition);
        TCSDA_ActDialpad.bgPosition = null;
        activity.sendBroadcast(intent);
        // The screen finishes in onPostExecute, once its dialog is dismissed.
        activity.startActivity(new Intent(activity, TCSDA_Photo_Phone_Dialer_Activity.class));
        // AsyncTask hands this value to onPostExecute, which does not read it.
        return "Executed";
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // The dialog is shown before the background work starts, and it blocks both the back key
        // and touches outside it, so the user cannot leave mid-save.
        this.progressDialog = new ProgressDialog(this.activity);
        this.progressDialog.setIndeterminate(true);
        this.progressDialog.setMessage("Please Wait...");
        this.progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.show();
    }

    @Override
    public final void onPostExecute(Object result) {
        Activity activity = this.activity;
        // Earlier screens in the picking flow expose static instances; they are finished here if
        // still alive, so going back does not reopen them.
        Activity activity2 = TCSDA_ActBucket_Images.instance;
        if (activity2 != null) {
            activity2.finish();
        }
        Activity activity3 = TCSDA_ActCrop_Bg_Img.instance;
        if (activity3 != null) {
            activity3.finish();
        }
        // The dialog belongs to this activity's window, so it is dismissed before the activity
        // finishes.
        this.progressDialog.dismiss();
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity, "Theme Set successfully", 0).show();
        activity.finish();
    }
}
