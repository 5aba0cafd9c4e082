/*
 * Handles broadcast actions for the current call held by the in-call service. One action ends the
 * call, first closing the screen that fits its state. Another answers it audio only and closes the
 * incoming screen. A third is recognized and ignored. Both screen objects are created along with
 * the receiver and are only used to call close with the receiving Context. Each branch checks the
 * shared currentCall for null before touching the call.
 */
package app.callscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telecom.Call;
import android.telecom.VideoProfile;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_Activity_Of_Colorcs_Call_Screen;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_Activity_Of_Colorcs_Incoming_Call;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_My_In_Call_Services_Colorcs;

public final class CallActionReceiver extends BroadcastReceiver {

    public final TCSDA_Activity_Of_Colorcs_Call_Screen callScreen = new TCSDA_Activity_Of_Colorcs_Call_Screen();

    public final TCSDA_Activity_Of_Colorcs_Incoming_Call incomingCall = new TCSDA_Activity_Of_Colorcs_Incoming_Call();

    public CallActionReceiver() {
    }

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        String action = intent.getAction();
        // c starts at 65535, which no case matches, so an unrecognized action reaches default and
        // does nothing.
        char c = 65535;
        // The action is matched by hash code first. Only the end_current_call branch also compares
        // the string; the other two branches are picked on the hash alone.
        int hashCode = action.hashCode();
        if (hashCode != -1529210053) {
            if (hashCode != -1500572364) {
                if (hashCode == -1348708792 && action.equals("end_current_call")) {
                    c = 0;
                }
            } else {
                c = 2;
            }
        } else {
            c = 1;
        }
        switch (c) {
            // For "end_current_call", the ringing (2) incoming screen or else (also with no current
            // call) the call screen is closed, then the call is disconnected.
            case 0:
                if (TCSDA_My_In_Call_Services_Colorcs.currentCall == null || TCSDA_My_In_Call_Services_Colorcs.currentCall.getState() != Call.STATE_RINGING) {
                    this.callScreen.close(ctx);
                } else {
                    this.incomingCall.close(ctx);
                }
                // Disconnecting comes after the screen is closed.
                if (TCSDA_My_In_Call_Services_Colorcs.currentCall != null) {
                    TCSDA_My_In_Call_Services_Colorcs.currentCall.disconnect();
                    return;
                }
                return;
            case 1:
                if (TCSDA_My_In_Call_Services_Colorcs.currentCall != null) {
                    // The call is answered audio only (video state 0), and the incoming screen
                    // closes as its Answer button closes it.
                    TCSDA_My_In_Call_Services_Colorcs.currentCall.answer(VideoProfile.STATE_AUDIO_ONLY);
                    this.incomingCall.close(ctx);
                    return;
                }
                return;
            // This action returns without doing anything.
            case 2:
                return;
            default:
                return;
        }
    }
}
