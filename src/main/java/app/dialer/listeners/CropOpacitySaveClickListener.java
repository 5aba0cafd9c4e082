/*
 * Starts the background save of the opacity-adjusted image when the save button on the opacity
 * screen is tapped.
 */
package app.dialer.listeners;

import android.view.View;

import app.dialer.SaveThemeTask;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActCrop_Img_Opacity;

public final class CropOpacitySaveClickListener implements View.OnClickListener {
    public final TCSDA_ActCrop_Img_Opacity activity;

    public CropOpacitySaveClickListener(TCSDA_ActCrop_Img_Opacity activity) {
        this.activity = activity;
    }

    /**
     * The task ignores its parameters, so an empty array is passed.
     */
    @Override
    public void onClick(View view) {
        // A new task is built on each tap because an AsyncTask instance can run only once, and
        // executing it again throws IllegalStateException.
        new SaveThemeTask(activity).execute(new String[0]);
    }
}
