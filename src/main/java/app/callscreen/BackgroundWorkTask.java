/*
 * Runs one of two blocking jobs off the main thread for the incoming-call screen, chosen by the
 * kind passed in at construction. Kind 0 forces the screen on for ten seconds through a wake lock.
 * Any other kind blinks the camera torch for as long as the shared current call keeps ringing,
 * then turns it off. Both jobs sleep on the worker thread for their whole run.
 */
package app.callscreen;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.telecom.Call;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_Activity_Of_Colorcs_Incoming_Call;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_My_In_Call_Services_Colorcs;

public final class BackgroundWorkTask extends AsyncTask {

    public final int taskKind;

    public final TCSDA_Activity_Of_Colorcs_Incoming_Call incomingCall;

    public BackgroundWorkTask(TCSDA_Activity_Of_Colorcs_Incoming_Call incomingCall, int i) {
        this.taskKind = i;
        this.incomingCall = incomingCall;
    }

    /**
     * Holds the lock for 10 seconds on the worker thread, then releases it. A failure while
     * getting the service or the lock is returned rather than thrown, and null means the lock was
     * taken and released.
     */
    private Exception keepScreenAwake() {
        try {
            PowerManager powerManager = (PowerManager) this.incomingCall.getSystemService(Context.POWER_SERVICE);
            // Full wake lock that also turns the screen on
            PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "Loneworker - FULL WAKE LOCK");
            newWakeLock.acquire();
            try {
                // An interrupt only ends the wait early; the lock is still released below.
                Thread.sleep(10000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            newWakeLock.release();
            return null;
        } catch (Exception e2) {
            return e2;
        }
    }

    // Blinks the torch while the call is ringing
    private Void blinkFlash() {
        // The torch is always driven on the first camera id the manager lists.
        CameraManager cameraManager = (CameraManager) this.incomingCall.context.getSystemService(Context.CAMERA_SERVICE);
        int i = 0;
        // currentCall is read again on each pass, so the loop ends on the first pass after the
        // call leaves the ringing state.
        while (TCSDA_My_In_Call_Services_Colorcs.currentCall.getState() == Call.STATE_RINGING) {
            // i alternates 0, 1, 0, and so on, so the torch goes on in one pass and off in the
            // next. With a 50 ms pause per pass, one full blink takes 100 ms.
            if ("01".charAt(i) == '0') {
                try {
                    cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], true);
                } catch (CameraAccessException unused) {
                }
            } else {
                try {
                    cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], false);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            }
            try {
                Thread.sleep(50L);
            } catch (InterruptedException unused2) {
            }
            i = i == 0 ? 1 : 0;
        }
        // The last pass may have lit the torch, so it is switched off once the call stops ringing.
        try {
            cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], false);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // taskKind 0 keeps the screen awake; every other value blinks the torch.
        switch (this.taskKind) {
            case 0:
                return keepScreenAwake();
            default:
                return blinkFlash();
        }
    }
}
