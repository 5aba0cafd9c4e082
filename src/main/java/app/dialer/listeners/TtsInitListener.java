/*
 * Speaks a given text once a TextToSpeech engine reports that it is ready, serving two callers
 * selected by mode. Mode 0 uses the keyboard screen's engine with a fixed pitch and rate. Any
 * other mode reaches the announcement screen's engine through a SampleSpeakClickListener and reads
 * its pitch and rate from preferences. Both paths set English and show a toast instead of speaking
 * if that language is unavailable.
 */
package app.dialer.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import app.listeners.SampleSpeakClickListener;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActKeyboard;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActAnnouncement;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final View.OnClickListener listener;
    public final String text;
    /**
     * Decides how listener is cast: 0 requires a TCSDA_ActKeyboard, and any other value requires a
     * SampleSpeakClickListener, or the cast fails.
     */
    public final int mode;

    public TtsInitListener(View.OnClickListener listener, String text, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.text = text;
    }


    @Override
    public final void onInit(int status) {
        switch (mode) {
            case 0:
                // Status 0 is TextToSpeech.SUCCESS; on any other status nothing is spoken and no
                // message is shown.
                if (status == 0) {
                    TCSDA_ActKeyboard listener = (TCSDA_ActKeyboard) this.listener;
                    String str = this.text;
                    int result = listener.textToSpeech.setLanguage(Locale.ENGLISH);
                    // -1 and -2 are TextToSpeech.LANG_MISSING_DATA and LANG_NOT_SUPPORTED.
                    if (result == -1 || result == -2) {
                        Toast.makeText(listener, "This language is not supported!", 0).show();
                        return;
                    }
                    // Pitch 0.5 is half the normal pitch of 1.0, and the rate stays at normal
                    // speed.
                    listener.textToSpeech.setPitch(0.5f);
                    listener.textToSpeech.setSpeechRate(1.0f);
                    // Queue mode 0 is QUEUE_FLUSH, so any speech already playing is dropped in
                    // favour of this text.
                    listener.textToSpeech.speak(str, 0, null, null);
                    return;
                }
                return;
            default:
                if (status == 0) {
                    SampleSpeakClickListener listener2 = (SampleSpeakClickListener) this.listener;
                    String str2 = this.text;
                    int result2 = listener2.activity.textToSpeech.setLanguage(Locale.ENGLISH);
                    TCSDA_ActAnnouncement announcement = listener2.activity;
                    if (result2 == -1 || result2 == -2) {
                        Toast.makeText(announcement, "This language is not supported!", 0).show();
                        return;
                    }
                    // Unset preferences fall back to 1.0, the engine's normal pitch and rate.
                    announcement.textToSpeech.setPitch(announcement.preferences.getFloat("pitch", 1.0f));
                    announcement.textToSpeech.setSpeechRate(announcement.preferences.getFloat("rate", 1.0f));
                    // This path uses the older three-argument speak overload and also flushes the
                    // queue.
                    announcement.textToSpeech.speak(str2, 0, null);
                    return;
                }
                return;
        }
    }
}
