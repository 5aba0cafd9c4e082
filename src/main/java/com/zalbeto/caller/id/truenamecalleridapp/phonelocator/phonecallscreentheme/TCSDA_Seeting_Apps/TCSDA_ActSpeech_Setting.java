/*
 * Base for the one-float speech screens: a subclass calls show once from onCreate with a title, a
 * key and a back listener. show lays out the screen, maps the saved float onto the seek bar, and
 * only then registers this activity as listener. Touch moves save the new float at once with
 * apply, while progress set from code only changes the label.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import app.binding.ToolbarBinding;
import app.compat.LocalizedActivity;

/**
 * The speech rate and pitch screens: a value of 0.5 to 2.0 in steps of 0.1 (1.0 is normal), saved
 * as a float in "SpeakCallerName", which the services and the voice test read.
 */
public abstract class TCSDA_ActSpeech_Setting extends LocalizedActivity implements SeekBar.OnSeekBarChangeListener {
    private SharedPreferences prefs;
    private TextView valueText;
    private String key;

    /** Shows the screen for the float saved under key ("rate" or "pitch"). */
    protected void show(int title, String key, View.OnClickListener backListener) {
        this.key = key;
        setContentView(R.layout.tcsda_activity_speech_setting);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        ((TextView) toolbar.titleView).setText(title);
        toolbar.backView.setOnClickListener(backListener);
        prefs = getSharedPreferences("SpeakCallerName", MODE_PRIVATE);
        valueText = findViewById(R.id.speech_value);
        SeekBar seekBar = findViewById(R.id.speech_seek);
        // Progress 0..15 stands for 0.5..2.0.
        seekBar.setMax(15);
        // The inverse of valueOf: a saved 1.3 gives round(13.0) - 5 = 8, and an unset key gives
        // 1.0, so 5. A value outside 0.5..2.0 maps outside 0..15, and the seek bar clamps it.
        seekBar.setProgress(Math.round(prefs.getFloat(key, 1.0f) * 10) - 5);
        // The label is filled by hand here, since the listener is attached only on the next line
        // and so missed the setProgress call.
        showValue(seekBar.getProgress());
        seekBar.setOnSeekBarChangeListener(this);
    }

    private float valueOf(int progress) {
        // Progress 8 gives (8 + 5) / 10 = 1.3; dividing by the float 10f keeps the tenth.
        return (progress + 5) / 10f;
    }

    private void showValue(int progress) {
        valueText.setText(String.valueOf(valueOf(progress)));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        showValue(progress);
        if (fromUser) {
            prefs.edit().putFloat(key, valueOf(progress)).apply();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
