/*
 * Shows two switches for the dialer keys' tone and vibration, reading each starting state from
 * prefs with true as the default. Changes go to DialpadToggleListener with this activity and an
 * index, 0 for tone and 1 for vibration. prefs is public, so listeners holding this activity can
 * reach it.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import app.binding.ToolbarBinding;
import app.compat.LocalizedActivity;
import app.listeners.DialpadBackClickListener;
import app.listeners.DialpadToggleListener;
import app.work.runtime.AdRunnable;

/**
 * Dialpad settings: whether the photo dialer's keys play a tone and vibrate. Both are kept in the
 * photo dialer's preferences ("PlayDialTone", "PlayDialVIBRASTE", on unless turned off).
 */
public class TCSDA_Actsetting_Dialpad extends LocalizedActivity {
    public AdRunnable prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_setting_dialpad);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        ((TextView) toolbar.titleView).setText(R.string.startup_dialpad_settings);
        toolbar.backView.setOnClickListener(new DialpadBackClickListener(this));
        // Made after setContentView and before the switches read their state from it.
        prefs = new AdRunnable(this);

        SwitchCompat dialTone = findViewById(R.id.dial_tone_switch);
        // setChecked runs before the listener is attached, so loading the saved state triggers no
        // write.
        dialTone.setChecked(prefs.getBoolean("PlayDialTone", true));
        dialTone.setOnCheckedChangeListener(new DialpadToggleListener(this, 0));
        SwitchCompat vibrate = findViewById(R.id.dial_vibrate_switch);
        vibrate.setChecked(prefs.getBoolean("PlayDialVIBRASTE", true));
        vibrate.setOnCheckedChangeListener(new DialpadToggleListener(this, 1));
    }
}
