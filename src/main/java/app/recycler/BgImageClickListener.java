/*
 * Handles a tap on one dialpad background thumbnail. It records the chosen position, decodes the
 * asset image at that position into a bitmap, and starts the crop screen. The bitmap and the
 * pending screen name travel through static fields rather than intent extras, so both are set
 * before the activity starts.
 */
package app.recycler;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import app.compat.AppHelper;
import app.ui.shape.BorderShapeValues;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActCrop_Bg_Img;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActDialpad;

import java.io.IOException;
import java.io.InputStream;

public final class BgImageClickListener implements View.OnClickListener {
    public final DialpadBackgroundAdapter adapter;
    public final int position;

    public BgImageClickListener(DialpadBackgroundAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position is stored as a string in a static field of the dialpad screen, so position
        // 3 becomes "3".
        TCSDA_ActDialpad.bgPosition = String.valueOf(position);
        AppHelper settings = adapter.settings;
        // Entries of the adapter's list are asset paths, opened relative to the app's assets
        // folder.
        String imagePath = (String) adapter.items.get(position);
        Activity activity = adapter.activity;
        InputStream inputStream = null;
        try {
            inputStream = activity.getAssets().open(imagePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        try {
            // The stream is closed after decoding, since the decoded bitmap no longer depends on
            // it.
            if (inputStream != null) inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        settings.getClass();
        BorderShapeValues.bitmap = bitmap;
        BorderShapeValues.pendingActivity = "CropBgImgActivity";
        // settings.target is cast to the dialpad screen, which then serves as the context that
        // launches the crop screen.
        TCSDA_ActDialpad context = (TCSDA_ActDialpad) settings.target;
        Intent cropIntent = new Intent(context, TCSDA_ActCrop_Bg_Img.class);
        context.startActivity(cropIntent);
    }
}
