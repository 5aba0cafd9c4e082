/*
 * Holds the opacity step. onCreate binds the preview, the percent text and the seek bar, attaches
 * the back, save and seek-bar listeners, then moves the seek bar to 255. applyOpacity is a static
 * pixel routine that scales a bitmap's alpha. opacityBitmap is not assigned anywhere in this
 * class.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_CropImageView;

import app.binding.ToolbarBinding;
import app.compat.LocalizedActivity;
import app.dialer.listeners.CropOpacityBackClickListener;
import app.dialer.listeners.CropOpacitySaveClickListener;
import app.dialer.listeners.OpacitySeekBarListener;
import app.work.runtime.AdRunnable;

/**
 * Sets the opacity of the cropped background (seek bar 0 to 255, shown in percent) and saves it as
 * the dialer background.
 */
public class TCSDA_ActCrop_Img_Opacity extends LocalizedActivity {
    public Binding binding;
    public Bitmap opacityBitmap;
    public AdRunnable settings;

    /** The views the seek-bar listener writes to. */
    public static final class Binding {
        public TCSDA_CropImageView imageView;
        public TextView percentText;
        public SeekBar seekBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new AdRunnable(this);
        setContentView(R.layout.tcsda_activity_crop_img_opacity);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        ((TextView) toolbar.titleView).setText(R.string.dialer_opacity);
        toolbar.backView.setOnClickListener(new CropOpacityBackClickListener(this));
        binding = new Binding();
        binding.imageView = findViewById(R.id.image_view);
        binding.percentText = findViewById(R.id.percent_text);
        binding.seekBar = findViewById(R.id.opacity_seek_bar);
        findViewById(R.id.save).setOnClickListener(new CropOpacitySaveClickListener(this));
        // Attached before the progress is set below, so that first change reaches the listener.
        binding.seekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));
        // Starts fully opaque; the listener shows the image and its percent.
        binding.seekBar.setProgress(255);
    }

    /** A copy of the bitmap with every pixel's alpha scaled by alpha/255 (0 clear, 255 as it was). */
    public static Bitmap applyOpacity(int alpha, Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel. For example, a 1080x2400 bitmap needs 2,592,000 ints, about 10 MB, on
        // top of the copy made below.
        int[] pixels = new int[width * height];
        // getPixels gives non-premultiplied ARGB ints, so the alpha byte can be scaled on its own.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            // >>> keeps the top byte unsigned. For example, alpha 128 on an opaque pixel gives
            // 255*128/255=128; on a pixel of alpha 100 it gives 100*128/255=50 after integer
            // division.
            int a = (pixels[i] >>> 24) * alpha / 255;
            // The colour bytes are kept as they were; only the alpha byte is replaced.
            pixels[i] = (a << 24) | (pixels[i] & 0x00FFFFFF);
        }
        // The result is always ARGB_8888, whatever the source bitmap's config; the source is left
        // untouched.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
