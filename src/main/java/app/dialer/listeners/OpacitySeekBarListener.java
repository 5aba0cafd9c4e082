/*
 * Updates the opacity screen as its seek bar moves. Each progress value is applied to the stored
 * crop, and the result is kept on the activity and shown. A percentage label is updated too. The
 * save task reads activity.opacityBitmap, so the image saved is the one from the last slider
 * change.
 */
package app.dialer.listeners;

import android.graphics.Bitmap;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ui.shape.BorderShapeValues;
import app.shared.CropScaleType;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_CropImageView;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActCrop_Img_Opacity;

public final class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final TCSDA_ActCrop_Img_Opacity activity;

    public OpacitySeekBarListener(TCSDA_ActCrop_Img_Opacity activity) {
        this.activity = activity;
    }

    /**
     * Opacity is always applied to the stored crop, not to the last result, so each change starts
     * from the same source.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        TCSDA_ActCrop_Img_Opacity activity = this.activity;
        // The crop screen's next button puts the crop in this static field before it opens this
        // screen.
        Bitmap bitmap = BorderShapeValues.croppedBitmap;
        // The label divides progress by 255 using integer division, so progress 128 shows 12800 /
        // 255 = 50%.
        activity.opacityBitmap = TCSDA_ActCrop_Img_Opacity.applyOpacity(progress, bitmap);
        ((TCSDA_CropImageView) activity.binding.imageView).setImageBitmap(activity.opacityBitmap);
        ((TCSDA_CropImageView) activity.binding.imageView).setScaleType(CropScaleType.CENTER_CROP);
        ((TextView) activity.binding.percentText).setText(progress * 100 / 255 + "%");
    }

    /**
     * Touch start and stop need no handling, because each progress change is already applied
     * immediately.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
