/*
 * Shows one gallery folder's images. onCreate sets the static instance, registers an app-only
 * "USER_ACTION" receiver of kind 6 and starts MediaLoadTask mode 2, which works on images and
 * gridItems. onDestroy unregisters the receiver and releases instance so a finished screen is not
 * kept.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Background_Act;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import java.util.ArrayList;

import app.binding.ToolbarBinding;
import app.compat.LocalizedActivity;
import app.compat.SwitchingReceiver;
import app.recycler.MultiTypeListAdapter;
import app.ui.actions.MediaLoadTask;

/**
 * The images of one gallery folder (extra "bucketId", the folder's name), newest first; tapping
 * one opens the crop screen with it.
 */
public class TCSDA_ActBucket_Images extends LocalizedActivity {
    /** The open folder screen, finished by SaveThemeTask once the background is saved. */
    public static Activity instance;
    /** The folder's images, and the grid's rows (images with null ad slots). */
    public ArrayList images = new ArrayList();
    public ArrayList gridItems = new ArrayList();
    public MultiTypeListAdapter adapter;
    public Binding binding;
    private SwitchingReceiver receiver;

    public static final class Binding {
        public RecyclerView imageList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so the screen can be reached from outside as soon as it exists.
        instance = this;
        setContentView(R.layout.tcsda_activity_bucket_images);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        ((TextView) toolbar.titleView).setText(getIntent().getStringExtra("bucketId"));
        toolbar.backView.setOnClickListener(v -> onBackPressed());
        binding = new Binding();
        binding.imageList = findViewById(R.id.image_list);

        // Kind 6 is one of the SwitchingReceiver kinds that act on
        // BorderShapeValues.pendingActivity.
        receiver = new SwitchingReceiver(this, 6);
        // The action is prefixed with the package name, so it differs from other apps' actions
        // with the same suffix.
        IntentFilter filter = new IntentFilter(getPackageName() + ".USER_ACTION");
        // From API 33 a receiver for non-system broadcasts must say whether it is exported;
        // RECEIVER_NOT_EXPORTED limits it to this app's broadcasts.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        new MediaLoadTask(this, 2).execute();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; a second unregister of the same receiver would
        // throw IllegalArgumentException.
        unregisterReceiver(receiver);
        // A newer instance of this screen may already hold the field, and it must not be cleared.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
