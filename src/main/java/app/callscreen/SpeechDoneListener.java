/*
 * Reacts to the end of text-to-speech output for one of three speaking services, chosen by kind at
 * construction: 0 for TCSDA_Notficationservice, 1 for TCSDA_SMSServices, any other value for
 * TCSDA_Service_Of_Call. The service passed in must be of the class its kind expects, since each
 * branch casts to it. On completion, kind 1 simply stops, while the other two compare spokenCount
 * with repeatCount to choose what stops or runs next. On error only the call service reacts.
 */
package app.callscreen;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.speech.tts.UtteranceProgressListener;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_Notficationservice;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_SMSServices;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_Service_Of_Call;

import app.thread.util.TaskThread;

public final class SpeechDoneListener extends UtteranceProgressListener {

    public final int kind;

    public final Service service;

    public SpeechDoneListener(Service service, int i) {
        this.kind = i;
        this.service = service;
    }

    @Override
    public final void onDone(String str) {
        int i = this.kind;
        boolean z = false;
        switch (i) {
            case 0:
                TCSDA_Notficationservice notificationService = (TCSDA_Notficationservice) this.service;
                // While spokenCount is at most repeatCount, this service stops itself. After that,
                // the call service is stopped instead.
                if (notificationService.spokenCount <= notificationService.repeatCount) {
                    z = true;
                }
                if (!z) {
                    // The service field of the notification service is the Context used to stop
                    // the call service.
                    notificationService.service.stopService(new Intent(notificationService.service, TCSDA_Service_Of_Call.class));
                    return;
                }
                try {
                    // Any exception from stopSelf is swallowed.
                    notificationService.stopSelf();
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 1:
                // The message has been spoken: above API 26 the service stops itself, at or below
                // 26 it is stopped through stopService.
                if (Build.VERSION.SDK_INT > 26) {
                    ((TCSDA_SMSServices) this.service).stopSelf();
                } else {
                    Context voiceService = this.service;
                    voiceService.stopService(new Intent(voiceService, TCSDA_SMSServices.class));
                }
                return;
            default:
                TCSDA_Service_Of_Call callService = (TCSDA_Service_Of_Call) this.service;
                // With repeatCount 2, spokenCount values 0 through 2 start a new TaskThread with
                // this listener and 2; from 3 on, the service is stopped.
                if (callService.spokenCount <= callService.repeatCount) {
                    z = true;
                }
                if (z) {
                    new TaskThread(this, 2).start();
                    return;
                }
                // The Intent is built on serviceInstance, while stopService is called on the call
                // service itself.
                callService.stopService(new Intent(callService.serviceInstance, TCSDA_Service_Of_Call.class));
                return;
        }
    }

    @Override
    public final void onError(String str) {
        int i = this.kind;
        // Kinds 0 and 1 ignore errors.
        if (i != 0 && i != 1) {
            TCSDA_Service_Of_Call callService = (TCSDA_Service_Of_Call) this.service;
            // Unless the service is still speaking, the ring stream (2) is set to 0, and failures
            // are ignored.
            if (!callService.speaking) {
                try {
                    ((AudioManager) callService.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 0, 0);
                } catch (Exception unused) {
                }
            }
        }
    }

    @Override
    public final void onStart(String str) {
    }
}
