package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;

import app.dialer.listeners.TtsInitListener;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActAnnouncement;

public final class SampleSpeakClickListener implements View.OnClickListener {
    public final TCSDA_ActAnnouncement activity;

    public SampleSpeakClickListener(TCSDA_ActAnnouncement activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TCSDA_ActAnnouncement announcement = this.activity;
        String des = announcement.getResources().getString(R.string.tcsda_samplespeak);
        String string = des;
        // Each tap shuts down the previous engine, creates a new one and stores it in the activity's
        // field. The sample string goes to TtsInitListener, which the engine calls once
        // initialization finishes.
        if (announcement.textToSpeech != null) {
            announcement.textToSpeech.shutdown();
        }
        announcement.textToSpeech = new TextToSpeech(announcement, new TtsInitListener(this, string, 1));
    }
}
