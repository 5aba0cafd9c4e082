/*
 * Reacts to each phone-state broadcast by updating the static callerNumber and starting
 * TCSDA_Service_Of_Call. Ringing records the number when the broadcast carries one. Off-hook and
 * idle clear it and add the Orio extra. Any other state does nothing.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import app.callscreen.BaseCallReceiver;

/**
 * Phone-state receiver of the caller-name announcer: a ringing phone starts TCSDA_Service_Of_Call
 * for the caller's number, and an answered or ended call stops it (the extra "Orio" = true).
 */
public class TCSDA_CallReceiver extends BaseCallReceiver {

    /**
     * The number of the call ringing now (null while the system has not told it); the announcer
     * speaks the contact name found for it.
     */
    public static String callerNumber;

    @Override
    public void onReceive(Context context, Intent intent) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        Intent service = new Intent(context, TCSDA_Service_Of_Call.class);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            // The system may send the ringing state twice, the second time with the number.
            String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
            if (number != null) {
                callerNumber = number;
            }
            // Started on every ringing broadcast, including one without a number.
            context.startService(service);
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state) || TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            // Cleared so that a later ringing broadcast without a number does not keep this call's
            // number.
            callerNumber = null;
            service.putExtra("Orio", true);
            context.startService(service);
        }
    }
}
