/*
 * Tracks the telecom calls the system hands this InCallService, rejects ringing calls from blocked
 * numbers, and drives the app's incoming-call and in-call screens. onCreate builds the static
 * lists calls and pendingCalls and the two screen objects. onCallAdded appends to calls, makes the
 * call current, starts the foreground notification service if it is not running, shows the
 * matching screen and schedules a CallStatusUpdater. onCallRemoved either drops a rejected call
 * from pendingCalls, or removes the call from calls and picks a remaining live call as
 * currentCall. When no live call is left, endCallSession tears the session down.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telecom.Call;
import android.telecom.InCallService;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import app.callscreen.ContactLookup;

import app.callscreen.CallStatusUpdater;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_BlockedNumbersDb;

@SuppressLint("NewApi")
public class TCSDA_My_In_Call_Services_Colorcs extends InCallService {

    /**
     * Set to the running service in onCreate; it is static, so code holding no reference to the
     * service can reach it.
     */
    public static TCSDA_My_In_Call_Services_Colorcs instance;
    /**
     * Counts calls accepted by onCallAdded; a blocked call returns before it is incremented.
     */
    public int callCount = 0;

    /**
     * The call the screens treat as current: the latest added call, or after a removal the last
     * live call left in calls.
     */
    public static Call currentCall;
    public Handler callHandler;

    /**
     * Raw list of Call objects in the order they were added, with blocked calls left out; it is
     * created in onCreate, which the telecom callbacks rely on.
     */
    public static ArrayList calls;

    public final TCSDA_My_In_Call_Services_Colorcs context;

    public TCSDA_Activity_Of_Colorcs_Call_Screen callScreen;
    public TCSDA_Activity_Of_Colorcs_Incoming_Call incomingScreen;
    /**
     * Blocked calls that were rejected but not yet reported as removed; onCallRemoved checks this
     * list first.
     */
    public static ArrayList pendingCalls;

    public TCSDA_My_In_Call_Services_Colorcs()
    {
        this.context = this;
    }

    // Closes the call screens, forgets all calls and stops the call notification service
    public final void endCallSession()
    {
        if(TCSDA_Activity_Of_Colorcs_Incoming_Call.isShowing) {
            this.sendBroadcast(new Intent("786"));
        }else
        {
            this.sendBroadcast(new Intent("110"));
        }

        calls.clear();

        // The handler is checked for null before every pending callback and message on it is
        // dropped, so none run after the session ends.
        if(ContactLookup.timerHandler != null)
        {
            ContactLookup.timerHandler.removeCallbacksAndMessages(null);
        }

        // The service is stopped only when its isRunning flag is set, the same flag onCallAdded
        // checks before starting it.
        if(TCSDA_Notification_Service_Colorcs.isRunning) {
            this.stopService(new Intent(this.context, TCSDA_Notification_Service_Colorcs.class));
        }
    }

    @Override
    public final void onCallAdded(Call call)
    {
        super.onCallAdded(call);

        // While blocking is on (the default), a ringing call from a number on the call-block list
        // is rejected with no screen or notification; on removal it is only dropped from pendingCalls.
        if (call.getState() == Call.STATE_RINGING && call.getDetails().getHandle() != null
                && getSharedPreferences("CallBlock", MODE_PRIVATE).getBoolean("blocking", true)
                && new TCSDA_BlockedNumbersDb(this).isBlocked(call.getDetails().getHandle().getSchemeSpecificPart())) {
            // The call is recorded before reject so that the following onCallRemoved finds it here
            // and skips the screen and session logic.
            pendingCalls.add(call);
            call.reject(false, null);
            return;
        }

        this.callCount++;
        calls.add(call);
        currentCall = call;


        if(!TCSDA_Notification_Service_Colorcs.isRunning)
        {
            Intent service = new Intent(this.context, TCSDA_Notification_Service_Colorcs.class);
            // On API 26 and up the start goes through ContextCompat.startForegroundService. Below
            // that, startService is called directly.
            if(Build.VERSION.SDK_INT >= 26)
            {
                if(Build.VERSION.SDK_INT >= 26)
                {
                    ContextCompat.startForegroundService(this.context, service);

                }else
                {
                    this.context.startService(service);
                }

            }else
            {
                this.startService(service);
            }


        }

        // A call that is not ringing when added, such as one being dialed, goes to the call
        // screen; a ringing call goes to the incoming screen.
        if(call.getState() != android.telecom.Call.STATE_RINGING)
        {
            this.callScreen.show(this.context);
        }else
        {
            this.incomingScreen.show(this.context);
        }


        // Pending callbacks on the old handler are dropped before a new handler is made, so only
        // the latest call's CallStatusUpdater runs, first after 1000 ms.
        if(this.callHandler != null)
        {
            this.callHandler.removeCallbacksAndMessages(null);
        }
        this.callHandler = new Handler();
        this.callHandler.postDelayed(new CallStatusUpdater(this), 1000);
    }

    @Override
    public final void onCallRemoved(Call call)
    {
        super.onCallRemoved(call);

        // A removed call found in pendingCalls was a rejected blocked call; it is dropped here and
        // nothing else happens.
        boolean removed = false;
        for(int i = 0; i < pendingCalls.size(); i++)
        {
            if(call == pendingCalls.get(i))
            {
                pendingCalls.remove(i);
                removed = true;
            }
        }

        if(!removed)
        {
            // With fewer than two tracked calls the removed call was the only one, so the session
            // ends without a search; for example, calls holds one entry, 1 < 2, and endCallSession
            // runs.
            if(calls.size() < 2)
            {
                this.endCallSession();
                return;
            }

            for(int i = 0; i < calls.size(); i++) {

                // Calls are matched by hashCode, and each match is removed from calls.
                if (call.hashCode() == ((Call) calls.get(i)).hashCode()) {
                    calls.remove(i);
                    // If the incoming screen is up, it is relaunched with "kill" = true. CLEAR_TOP
                    // replaces the existing instance with one that closes at once, and the number
                    // is blanked first.
                    if(TCSDA_Activity_Of_Colorcs_Incoming_Call.isShowing) {
                        this.incomingScreen.phoneNumber = "";
                        Intent killService = new Intent(this.context, TCSDA_Activity_Of_Colorcs_Incoming_Call.class);
                        killService.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        killService.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Bundle killBundle = new Bundle();
                        killBundle.putBoolean("kill", true);
                        killService.putExtras(killBundle);
                        this.context.startActivity(killService);
                    }

                }
            }

            // The remaining calls are scanned. Any call that is holding, active, connecting,
            // ringing or dialing counts as live, and the last such call in list order becomes
            // currentCall.
            boolean activeFound = false;

            for(int i = 0; i < calls.size(); i++)
            {

                    if (((Call) calls.get(i)).getState() == Call.STATE_HOLDING || ((Call) calls.get(i)).getState() == Call.STATE_ACTIVE || ((Call) calls.get(i)).getState() == Call.STATE_CONNECTING || ((Call) calls.get(i)).getState() == Call.STATE_RINGING || ((Call) calls.get(i)).getState() == Call.STATE_DIALING) {
                        activeFound = true;
                        currentCall = (Call) calls.get(i);

                        String callerNumber;
                        String callName = "";
                        // A conference call shows the label Conference with an empty number; any
                        // other call shows its handle's number and the name ContactLookup returns
                        // for it.
                        if (currentCall.getDetails().hasProperty(Call.Details.PROPERTY_CONFERENCE)) {
                            callerNumber = "";
                            callName = "Conference";
                        } else {
                            callerNumber = currentCall.getDetails().getHandle().getSchemeSpecificPart();
                            callName = ContactLookup.getContactName(this, callerNumber);
                        }

                        // The text views are static fields of the call screen and are touched only
                        // while isOpen is true.
                        if (TCSDA_Activity_Of_Colorcs_Call_Screen.isOpen) {
                            TCSDA_Activity_Of_Colorcs_Call_Screen.callerNumberText.setText(callerNumber);
                            TCSDA_Activity_Of_Colorcs_Call_Screen.callerNameText.setText(callName);
                        }
                    }
            }

            // Calls remain, but none is in a live state, so the session ends as if the last call
            // were gone.
            if(!activeFound)
            {
                this.endCallSession();
            }
        }
    }

    @Override
    public final void onCreate()
    {
        super.onCreate();
        this.instance = this;

        calls = new ArrayList();
        pendingCalls = new ArrayList();
        this.callHandler = new Handler();

        this.incomingScreen = new TCSDA_Activity_Of_Colorcs_Incoming_Call();
        this.callScreen = new TCSDA_Activity_Of_Colorcs_Call_Screen();
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // Runs the same teardown as a final call removal, so the screens, the call list and the
        // notification service end along with this service.
        this.endCallSession();
    }
}
