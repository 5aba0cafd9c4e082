/*
 * The sample, rate and pitch rows go to listeners holding this activity. textToSpeech is public
 * and is never set in this class, so onDestroy releases only an engine stored in it from
 * elsewhere.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import app.binding.ToolbarBinding;
import app.compat.LocalizedActivity;
import app.listeners.AnnouncementBackClickListener;
import app.listeners.OpenSpeechPitchClickListener;
import app.listeners.OpenSpeechRateClickListener;
import app.listeners.SampleSpeakClickListener;

/**
 * Voice test: speaks the sample sentence with the saved speech rate and pitch, and leads to the
 * rate and pitch screens.
 */
public class TCSDA_ActAnnouncement extends LocalizedActivity {
    public TextToSpeech textToSpeech;
    /**
     * The same "SpeakCallerName" file the other announcer screens open.
     */
    public SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_announcement);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        ((TextView) toolbar.titleView).setText(R.string.settings_voice_settings);
        toolbar.backView.setOnClickListener(new AnnouncementBackClickListener(this));
        preferences = getSharedPreferences("SpeakCallerName", MODE_PRIVATE);
        findViewById(R.id.speak_sample).setOnClickListener(new SampleSpeakClickListener(this));
        findViewById(R.id.speech_rate).setOnClickListener(new OpenSpeechRateClickListener(this));
        findViewById(R.id.speech_pitch).setOnClickListener(new OpenSpeechPitchClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // Null when no engine was stored. stop ends any speech in progress, then shutdown frees
        // the engine.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }
}
