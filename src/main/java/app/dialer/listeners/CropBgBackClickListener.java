/*
 * Makes the crop-background screen's back control behave like the system back key by calling that
 * activity's onBackPressed.
 */
package app.dialer.listeners;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActCrop_Bg_Img;

public final class CropBgBackClickListener implements View.OnClickListener {
    public final TCSDA_ActCrop_Bg_Img activity;

    public CropBgBackClickListener(TCSDA_ActCrop_Bg_Img activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
