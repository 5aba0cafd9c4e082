/*
 * Handles "next" on the crop screen by handing the cropped image to the opacity screen and opening
 * it.
 */
package app.dialer.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.shape.BorderShapeValues;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActCrop_Bg_Img;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActCrop_Img_Opacity;

public final class CropBgNextClickListener implements View.OnClickListener {
    public final TCSDA_ActCrop_Bg_Img activity;

    public CropBgNextClickListener(TCSDA_ActCrop_Bg_Img activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The intent below carries no extras, so the cropped bitmap reaches the next screen only
        // through this static field.
        BorderShapeValues.croppedBitmap = activity.cropImageView.getCroppedBitmap();
        // SaveThemeTask later reads this static marker into its bgFileName variable.
        BorderShapeValues.pendingActivity = "CropImgOpacityActivity";
        activity.startActivity(new Intent(activity, TCSDA_ActCrop_Img_Opacity.class));
    }
}
