/*
 * Answers the ringing call from the incoming-call screen's button. On click it reads the in-call
 * service's shared currentCall, answers it audio only, and then closes the screen through its
 * back-press handling. With no current call the click does nothing and the screen stays open.
 */
package app.callscreen;

import android.telecom.Call;
import android.telecom.VideoProfile;
import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_Activity_Of_Colorcs_Incoming_Call;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_My_In_Call_Services_Colorcs;

public final class AnswerClickListener implements View.OnClickListener {

    public final TCSDA_Activity_Of_Colorcs_Incoming_Call incomingCall;

    public AnswerClickListener(TCSDA_Activity_Of_Colorcs_Incoming_Call incomingCall) {
        this.incomingCall = incomingCall;
    }

    @Override
    public void onClick(View view) {
        Call call = TCSDA_My_In_Call_Services_Colorcs.currentCall;
        if (call != null) {
            call.answer(VideoProfile.STATE_AUDIO_ONLY);
            this.incomingCall.onBackPressed();
        }
    }
}
