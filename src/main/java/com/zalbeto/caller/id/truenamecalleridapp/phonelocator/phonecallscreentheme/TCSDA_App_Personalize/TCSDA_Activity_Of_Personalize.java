/*
 * Sets up the personalize screen: its toolbar title and back button, plus two entries whose
 * listeners each get this activity to start from. It keeps no state of its own.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize;

import android.os.Bundle;
import android.widget.TextView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import app.binding.ToolbarBinding;
import app.compat.LocalizedActivity;
import app.personalize.CallerScreenNavigator;
import app.personalize.listeners.PhotoDialerClickListener;

/**
 * The personalize hub: the photo dialer and the caller screen, each through the interstitial gate.
 */
public class TCSDA_Activity_Of_Personalize extends LocalizedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_of_personalize);
        // Binding must follow setContentView, since findViewById only finds views of the inflated
        // layout.
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        ((TextView) toolbar.titleView).setText(R.string.personalize_title);
        // The toolbar's back arrow behaves exactly like the system back button.
        toolbar.backView.setOnClickListener(v -> onBackPressed());
        findViewById(R.id.photo_dialer).setOnClickListener(new PhotoDialerClickListener(this));
        findViewById(R.id.caller_screen).setOnClickListener(new CallerScreenNavigator(this));
    }
}
