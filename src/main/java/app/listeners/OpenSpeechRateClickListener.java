/*
 * Click handler on the announcement screen that starts TCSDA_ActSpeech_Rate with an explicit
 * intent. The announcement activity is not finished, so Back from the rate screen returns to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActAnnouncement;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActSpeech_Rate;

public final class OpenSpeechRateClickListener implements View.OnClickListener {
    public final TCSDA_ActAnnouncement activity;

    public OpenSpeechRateClickListener(TCSDA_ActAnnouncement activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent _goActSpeech_Rate = new Intent(activity, TCSDA_ActSpeech_Rate.class);
        activity.startActivity(_goActSpeech_Rate);
    }
}
