/*
 * Opens the shared speech-setting screen for the float saved under "pitch", with its own title and
 * back listener. Range, display and saving all come from TCSDA_ActSpeech_Setting.show, called
 * after super.onCreate.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps;

import android.os.Bundle;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import app.listeners.SpeechPitchBackClickListener;

/** Speech pitch of the announcements, saved as the float "pitch". */
public class TCSDA_ActSpeech_Pitch extends TCSDA_ActSpeech_Setting {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(R.string.settings_speech_pitch, "pitch", new SpeechPitchBackClickListener(this));
    }
}
