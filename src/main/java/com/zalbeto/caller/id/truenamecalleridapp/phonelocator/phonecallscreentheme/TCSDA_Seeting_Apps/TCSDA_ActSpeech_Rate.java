/*
 * Opens the shared speech-setting screen for the float saved under "rate", with its own title and
 * back listener. Range, display and saving all come from TCSDA_ActSpeech_Setting.show, called
 * after super.onCreate.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps;

import android.os.Bundle;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import app.listeners.SpeechRateBackClickListener;

/** Speech rate of the announcements, saved as the float "rate". */
public class TCSDA_ActSpeech_Rate extends TCSDA_ActSpeech_Setting {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(R.string.settings_speech_rate, "rate", new SpeechRateBackClickListener(this));
    }
}
