/*
 * Click handler on the announcement screen that starts TCSDA_ActSpeech_Pitch with an explicit
 * intent. The announcement activity is not finished, so Back from the pitch screen returns to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActAnnouncement;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActSpeech_Pitch;

public final class OpenSpeechPitchClickListener implements View.OnClickListener {
    public final TCSDA_ActAnnouncement activity;

    public OpenSpeechPitchClickListener(TCSDA_ActAnnouncement activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent _goActSpeech_Pitch = new Intent(activity, TCSDA_ActSpeech_Pitch.class);
        activity.startActivity(_goActSpeech_Pitch);
    }
}
