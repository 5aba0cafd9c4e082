/*
 * Keeps the call screen's proximity wake lock in step with the proximity sensor passed in. A
 * reading below that sensor's maximum range counts as near and holds the lock; any other reading
 * lets it go.
 */
package app.callscreen;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_Activity_Of_Colorcs_Call_Screen;

public final class ProximitySensorListener implements SensorEventListener {

    public final TCSDA_Activity_Of_Colorcs_Call_Screen screen;

    public final Sensor sensor;

    public ProximitySensorListener(TCSDA_Activity_Of_Colorcs_Call_Screen screen, Sensor sensor) {
        this.screen = screen;
        this.sensor = sensor;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        float f = sensorEvent.values[0];
        float maximumRange = this.sensor.getMaximumRange();
        // Hold the wake lock while something is close to the sensor
        if (f < maximumRange) {
            // The isHeld checks keep repeated near or far readings from acquiring twice or
            // releasing a lock that is not held.
            if (!this.screen.proximityWakeLock.isHeld()) {
                this.screen.proximityWakeLock.acquire();
            }
        } else if (this.screen.proximityWakeLock.isHeld()) {
            this.screen.proximityWakeLock.release();
        }
    }
}
