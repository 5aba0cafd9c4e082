/*
 * Shows the bitmap held in BorderShapeValues.bitmap in the crop view and wires back and next to
 * their listeners. While it is open it publishes itself in the static instance and listens for the
 * package's USER_ACTION broadcast. When no bitmap is there it shows a toast and finishes at once.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_CropImageView;

import app.binding.ToolbarBinding;
import app.compat.LocalizedActivity;
import app.compat.SwitchingReceiver;
import app.ui.shape.BorderShapeValues;
import app.dialer.listeners.CropBgBackClickListener;
import app.dialer.listeners.CropBgNextClickListener;

/**
 * Crops the picked image (BorderShapeValues.bitmap) to the dialer background's shape; next hands
 * the crop to the opacity screen.
 */
public class TCSDA_ActCrop_Bg_Img extends LocalizedActivity {
    /** The open crop screen, finished by SaveThemeTask once the background is saved. */
    public static Activity instance;
    public TCSDA_CropImageView cropImageView;
    private SwitchingReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the bitmap check, so even a screen that finishes at once stays published
        // until onDestroy clears it.
        instance = this;
        setContentView(R.layout.tcsda_activity_crop_bg_img);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        ((TextView) toolbar.titleView).setText(R.string.dialer_crop);
        toolbar.backView.setOnClickListener(new CropBgBackClickListener(this));
        cropImageView = findViewById(R.id.crop_image_view);
        findViewById(R.id.next).setOnClickListener(new CropBgNextClickListener(this));

        // Registered before the bitmap check, so an early finish still pairs with the unregister
        // in onDestroy.
        receiver = new SwitchingReceiver(this, 8);
        IntentFilter filter = new IntentFilter(getPackageName() + ".USER_ACTION");
        // From API 33 a receiver must declare whether other apps may send to it;
        // RECEIVER_NOT_EXPORTED keeps it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        if (BorderShapeValues.bitmap == null) {
            // The picked file could not be read.
            Toast.makeText(this, R.string.dialer_image_unreadable, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The view may not be measured yet; its onSizeChanged lays the image out again once it is.
        cropImageView.setImageBitmap(BorderShapeValues.bitmap);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        // Cleared only while it still points here, so a newer crop screen's instance is not wiped
        // when an older one is destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
