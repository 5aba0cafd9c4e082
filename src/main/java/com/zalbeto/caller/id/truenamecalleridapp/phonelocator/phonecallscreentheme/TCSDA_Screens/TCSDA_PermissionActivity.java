/*
 * Each allow button gets a listener holding this activity, and those listeners can use the static
 * permissions array and the public binding. onResume re-runs updatePermissionState every time the
 * screen comes back to the front. That method only ever hides the storage row and shows continue,
 * never the reverse, so once storage is seen as granted the screen stays in that state.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import app.compat.LocalizedActivity;
import app.permissions.PermissionHelper;
import app.screen.listeners.LanguageOpenClickListener;
import app.screen.listeners.PermissionRequestClickListener;
import app.screen.listeners.StoragePermissionClickListener;
import app.screen.listeners.WriteSettingsCheckClickListener;

/**
 * Asks for the phone, storage and write-settings permissions (all with request code 1001); once
 * storage is granted, continue opens the language screen.
 */
public class TCSDA_PermissionActivity extends LocalizedActivity {
    /** What the phone row's allow button asks for: the call state, calls and contacts. */
    public static String[] permissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CONTACTS};

    /** The views the listeners switch. */
    public static final class Binding {
        public LinearLayout storageLayout;
        public MaterialButton continueButton;
    }

    /**
     * One Binding per activity, filled in onCreate. Its fields are null until then, so
     * updatePermissionState must not run before onCreate has bound them.
     */
    public final Binding binding = new Binding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_permission);
        binding.storageLayout = findViewById(R.id.storage_layout);
        binding.continueButton = findViewById(R.id.continue_button);

        findViewById(R.id.phone_allow).setOnClickListener(new PermissionRequestClickListener(this));
        findViewById(R.id.storage_allow).setOnClickListener(new StoragePermissionClickListener(this));
        findViewById(R.id.write_settings_allow).setOnClickListener(new WriteSettingsCheckClickListener(this));
        // Continue is wired here even when hidden. It becomes visible through
        // updatePermissionState.
        binding.continueButton.setOnClickListener(new LanguageOpenClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from a permission prompt or the write-settings screen.
        updatePermissionState();
    }

    /** With storage granted the storage row goes and continue shows. */
    public void updatePermissionState() {
        // hasExtraPermissions decides. When it returns false nothing changes, and the views keep
        // the visibility the layout gave them.
        if (PermissionHelper.hasExtraPermissions(this)) {
            binding.storageLayout.setVisibility(View.GONE);
            binding.continueButton.setVisibility(View.VISIBLE);
        }
    }
}
