/*
 * Click handler that passes a tap on its view to the audio manager activity's onBackPressed, so
 * the on-screen back control acts like the system Back key.
 */
package app.listeners;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActAudio_Manager;

public final class AudioManagerBackClickListener implements View.OnClickListener {
    public final TCSDA_ActAudio_Manager activity;

    public AudioManagerBackClickListener(TCSDA_ActAudio_Manager activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
