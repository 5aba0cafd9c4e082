/*
 * Shows the current call's caller details and exposes its views as public static fields, reachable
 * from outside while isOpen is true. onCreate reads TCSDA_My_In_Call_Services_Colorcs.currentCall
 * once and fills the views. It then creates a proximity wake lock, registers a proximity listener
 * when a sensor exists, and registers the receiver for action 110; onDestroy undoes each step.
 * show and close act only through an intent and a broadcast, so any instance can call them.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.telecom.Call;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import app.callscreen.ContactLookup;
import app.callscreen.NameFormatter;
import app.callscreen.ProximitySensorListener;
import app.callscreen.TextAvatarBuilder;
import app.compat.LocalizedActivity;
import app.compat.SwitchingReceiver;

/**
 * The ongoing-call screen: caller image, name, number and the call time, which the in-call
 * service's updaters keep current through the static views while the screen is open. The
 * proximity sensor turns the display off near the ear; the broadcast "110" closes the screen.
 */
public class TCSDA_Activity_Of_Colorcs_Call_Screen extends LocalizedActivity {

    /**
     * The static views below are not reset in onDestroy and still point at the last screen's views
     * once this is false, so check it before writing to them.
     */
    public static boolean isOpen = false;
    public static TextView callerNameText;
    public static TextView callerNumberText;
    public static TextView callTimeText;
    public static ImageView callerImage;

    public PowerManager.WakeLock proximityWakeLock;
    public SensorManager sensorManager;
    public ProximitySensorListener proximityListener;
    public SwitchingReceiver closeReceiver;

    /**
     * Opens (or brings back) the screen; the in-call service calls it on an instance made with
     * new, so only the given context is used.
     */
    public void show(Context ctx) {
        Intent intent = new Intent(ctx, TCSDA_Activity_Of_Colorcs_Call_Screen.class);
        // NEW_TASK is required when ctx is not an activity. With CLEAR_TOP and SINGLE_TOP, an open
        // screen gets the intent through onNewIntent, which this class does not override, so its
        // views are not refilled.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(intent);
    }

    /**
     * Closes the open screen through its "110" receiver.
     */
    public void close(Context ctx) {
        ctx.sendBroadcast(new Intent("110"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_of_colorcs_call_screen);
        callerImage = findViewById(R.id.call_caller_image);
        callerNameText = findViewById(R.id.call_caller_name);
        callerNumberText = findViewById(R.id.call_caller_number);
        callTimeText = findViewById(R.id.call_time);

        Call call = TCSDA_My_In_Call_Services_Colorcs.currentCall;
        String number = "";
        String name;
        // A conference shows the name Conference and leaves number empty, so the number line ends
        // up blank.
        if (call != null && call.getDetails().hasProperty(Call.Details.PROPERTY_CONFERENCE)) {
            name = "Conference";
        } else {
            if (call != null && call.getDetails().getHandle() != null) {
                number = call.getDetails().getHandle().getSchemeSpecificPart();
            }
            // With no call or no handle, number stays empty and the lookup is given "".
            name = ContactLookup.getContactName(this, number);
        }
        callerNameText.setText(name);
        // When the lookup gives back the number itself, the number line is left blank so it is not
        // shown twice.
        callerNumberText.setText(name.equals(number) ? "" : number);
        // With no call the time line is blank; otherwise it holds the text for the call's state.
        callTimeText.setText(call != null ? ContactLookup.getStateText(call.getState()) : "");
        callerImage.setImageResource(R.drawable.cllmp_281_281_con_bg_1);
        // The text avatar is drawn as the foreground over the fixed background image.
        callerImage.setForeground(new TextAvatarBuilder().build(NameFormatter.toAvatarText(name)));

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Created here but not acquired; onDestroy releases it only when it is held, since release
        // on an unheld lock throws.
        this.proximityWakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "callscreen:proximity");
        this.sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor proximitySensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        // Without a proximity sensor, proximityListener stays null, which onDestroy checks before
        // unregistering.
        if (proximitySensor != null) {
            this.proximityListener = new ProximitySensorListener(this, proximitySensor);
            this.sensorManager.registerListener(this.proximityListener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

        this.closeReceiver = new SwitchingReceiver(this, 11);
        IntentFilter filter = new IntentFilter("110");
        // API 33 and up take the not-exported flag. Older versions register with a permission
        // named after the package, which a sender must hold.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(this.closeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(this.closeReceiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        // Set last, after every view and registration is in place.
        isOpen = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isOpen = false;
        if (this.proximityListener != null) {
            this.sensorManager.unregisterListener(this.proximityListener);
        }
        if (this.proximityWakeLock.isHeld()) {
            this.proximityWakeLock.release();
        }
        unregisterReceiver(this.closeReceiver);
    }
}
