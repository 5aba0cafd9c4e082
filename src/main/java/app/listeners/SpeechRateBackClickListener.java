/*
 * Click handler that passes a tap on its view to the speech rate activity's onBackPressed, so the
 * on-screen back control acts like the system Back key.
 */
package app.listeners;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActSpeech_Rate;

public final class SpeechRateBackClickListener implements View.OnClickListener {
    public final TCSDA_ActSpeech_Rate activity;

    public SpeechRateBackClickListener(TCSDA_ActSpeech_Rate activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
