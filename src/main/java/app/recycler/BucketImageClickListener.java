/*
 * Handles a tap on a photo tile in the bucket image grid. It reads the file for the tapped
 * position from the hosting activity's gridItems and decodes it into the static
 * BorderShapeValues.bitmap. It then starts the crop activity, with
 * BorderShapeValues.pendingActivity set to "CropBgImgActivity" around the start call. The bitmap
 * travels through the static field rather than the intent, so it must be filled before the crop
 * screen opens.
 */
package app.recycler;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import app.model.ImageItem;
import app.ui.shape.BorderShapeValues;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Background_Act.TCSDA_ActBucket_Images;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActCrop_Bg_Img;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class BucketImageClickListener implements View.OnClickListener {
    public final MultiTypeListAdapter adapter;
    public final PhotoViewHolder holder;

    public BucketImageClickListener(MultiTypeListAdapter adapter, PhotoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        MultiTypeListAdapter adapter = this.adapter;
        // The adapter's activity must be the bucket images screen; any other activity makes this
        // cast throw.
        TCSDA_ActBucket_Images images = (TCSDA_ActBucket_Images) adapter.activity;
        // Read at tap time rather than captured at bind time, so the index still matches the row
        // if items moved after binding.
        int bindingAdapterPosition = this.holder.getAdapterPosition();
        FileInputStream fileInputStream;
        try {
            // The tap-time position indexes gridItems, the adapter's items. A missing file leaves
            // the stream null instead of aborting the tap.
            fileInputStream = new FileInputStream(new File(((ImageItem) images.gridItems.get(bindingAdapterPosition)).path));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            fileInputStream = null;
        }
        // Decoding finishes before the stream is closed below; the decoded bitmap replaces any
        // earlier one in the shared field.
        BorderShapeValues.bitmap = BitmapFactory.decodeStream(fileInputStream);
        try {
            // The null check covers the missing-file path, where no stream was opened.
            if (fileInputStream != null) fileInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        BorderShapeValues.pendingActivity = "CropBgImgActivity";
        Intent intent = new Intent(images, TCSDA_ActCrop_Bg_Img.class);
        images.startActivity(intent);
        // Cleared once startActivity returns, so the marker does not stay set for later launches.
        BorderShapeValues.pendingActivity = "";
    }
}
