/*
 * Polls the current call once a second on the in-call service's callHandler until the call becomes
 * active or disconnected. Each tick pushes its caller label and state text to the ongoing
 * notification and to the call screen, each only while it is up. When the call goes active the
 * poll stops itself. For the first call it also opens the call screen and starts CallTimerUpdater
 * on ContactLookup's shared timerHandler, which then takes over the per-second updates. All its
 * state comes from static fields, so currentCall must be non-null whenever it runs.
 */
package app.callscreen;

import android.os.Handler;
import android.telecom.Call;
import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_Activity_Of_Colorcs_Call_Screen;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_My_In_Call_Services_Colorcs;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_Notification_Service_Colorcs;

import java.util.Random;

public final class CallStatusUpdater implements Runnable {

    public final TCSDA_My_In_Call_Services_Colorcs inCallService;

    public CallStatusUpdater(TCSDA_My_In_Call_Services_Colorcs inCallService) {
        this.inCallService = inCallService;
    }

    @Override
    public final void run() {
        // Rescheduling comes first, so the removeCallbacksAndMessages calls below also cancel this
        // repost. That is how polling ends.
        this.inCallService.callHandler.postDelayed(this, 1000L);
        TCSDA_My_In_Call_Services_Colorcs service = this.inCallService.context;
        String str;
        // Conference call
        if (TCSDA_My_In_Call_Services_Colorcs.currentCall.getDetails().hasProperty(Call.Details.PROPERTY_CONFERENCE)) {
            str = "Conference";
        } else {
            // For other calls the label is the contact name looked up from the number in the
            // call's handle.
            str = ContactLookup.getContactName(service, TCSDA_My_In_Call_Services_Colorcs.currentCall.getDetails().getHandle().getSchemeSpecificPart());
        }
        // notify with id 99 replaces the same notification on every tick.
        if (TCSDA_Notification_Service_Colorcs.isRunning) {
            TCSDA_Notification_Service_Colorcs.remoteViews.setTextViewText(R.id.noti_call_time, ContactLookup.getStateText(TCSDA_My_In_Call_Services_Colorcs.currentCall.getState()));
            TCSDA_Notification_Service_Colorcs.remoteViews.setTextViewText(R.id.noti_caller_name, str);
            TCSDA_Notification_Service_Colorcs.notificationManager.notify(99, TCSDA_Notification_Service_Colorcs.currentNotification);
        }
        if (TCSDA_Activity_Of_Colorcs_Call_Screen.isOpen) {
            TCSDA_Activity_Of_Colorcs_Call_Screen.callTimeText.setText(ContactLookup.getStateText(TCSDA_My_In_Call_Services_Colorcs.currentCall.getState()));
        }
        boolean z = false;
        // State 4 is active: status polling stops, and for the session's first call the call
        // screen is shown (an answered incoming call has none yet) and the per-second timer takes
        // over.
        if (TCSDA_My_In_Call_Services_Colorcs.currentCall.getState() == Call.STATE_ACTIVE) {
            this.inCallService.callHandler.removeCallbacksAndMessages(null);
            // With any other callCount only the polling stops, and no new screen or timer is
            // started.
            if (this.inCallService.callCount == 1) {
                this.inCallService.callScreen.show(service);
                // nextInt(4) yields 0 to 3, one value per entry of the four backgrounds; 2 selects
                // the third.
                int intValue = BackgroundResources.backgrounds.get(new Random().nextInt(4)).intValue();
                // The old timer's pending posts are cleared before the handler is replaced, so
                // they do not keep running beside the new one.
                if (ContactLookup.timerHandler != null) {
                    ContactLookup.timerHandler.removeCallbacksAndMessages(null);
                }
                ContactLookup.timerHandler = new Handler();
                ContactLookup.timerHandler.post(new CallTimerUpdater(service, intValue));
            }
            // The time text is made visible every time the call is seen active, whether or not a
            // new timer started.
            if (TCSDA_Activity_Of_Colorcs_Call_Screen.isOpen) {
                TCSDA_Activity_Of_Colorcs_Call_Screen.callTimeText.setVisibility(View.VISIBLE);
            }
        } else {
            // Disconnected also stops polling; any other state keeps it going.
            if (TCSDA_My_In_Call_Services_Colorcs.currentCall.getState() == Call.STATE_DISCONNECTED) {
                z = true;
            }
            if (z) {
                this.inCallService.callHandler.removeCallbacksAndMessages(null);
            }
        }
    }
}
