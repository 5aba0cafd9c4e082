/*
 * Detects a shake from raw accelerometer readings and reports it to a ShakeListener. Each reading
 * becomes a node in a time-ordered linked queue covering about the last half second, with counts
 * of all samples and of accelerating samples kept alongside. Spent nodes go to a free-list pool
 * and are reused, so steady sensor traffic recycles nodes instead of allocating new ones. A shake
 * fires when the window spans a quarter second and is mostly accelerating. After that the queue is
 * emptied, so the next shake needs a fresh window. start must be called to register it.
 */
package app.callscreen;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public abstract class MotionDetector implements SensorEventListener {

    public Sensor accelerometer;

    public final g3.SampleQueue queue = new g3.SampleQueue();

    public final ShakeListener listener;

    public MotionDetector(ShakeListener listener) {
        this.listener = listener;
    }

    /**
     * Registers only while no accelerometer is stored. On a device without one it stays null, and
     * a later call tries again.
     */
    public final void start(SensorManager sensorManager) {
        if (this.accelerometer == null) {
            Sensor defaultSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            this.accelerometer = defaultSensor;
            if (defaultSensor != null) {
                sensorManager.registerListener(this, defaultSensor, SensorManager.SENSOR_DELAY_FASTEST);
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        long j = sensorEvent.timestamp;
        // Timestamps are nanoseconds, so 500,000,000 is half a second; samples before this cutoff
        // are pruned.
        long j2 = j - 500000000L;
        float[] fArr = sensorEvent.values;
        float f = fArr[0];
        float f2 = fArr[1];
        float f3 = fArr[2];
        // A squared magnitude above 169 (13 m/s^2) counts as accelerating
        boolean z = false;
        if ((f * f) + (f2 * f2) + (f3 * f3) > 169.0f) {
            z = true;
        }
        g3.SampleQueue sampleQueue = this.queue;
        // Drop samples older than half a second, keeping at least four
        while (sampleQueue.sampleCount >= 4) {
            SensorSampleNode oldest = sampleQueue.oldest;
            // A sample exactly at the cutoff is kept.
            if (oldest == null || j2 - oldest.timestamp <= 0L) {
                break;
            }
            if (oldest.accelerating) {
                sampleQueue.acceleratingCount--;
            }
            sampleQueue.sampleCount--;
            sampleQueue.oldest = oldest.next;
            if (sampleQueue.oldest == null) {
                sampleQueue.newest = null;
            }
            // The pruned node is pushed onto the head of the pool's free list.
            app.compat.NodePool recycled = sampleQueue.pool;
            oldest.next = recycled.head;
            recycled.head = oldest;
        }
        app.compat.NodePool pool = sampleQueue.pool;
        SensorSampleNode node = pool.head;
        // A pooled node is reused when there is one; otherwise a new node is allocated.
        if (node == null) {
            node = new SensorSampleNode();
        } else {
            pool.head = node.next;
        }
        node.timestamp = j;
        node.accelerating = z;
        node.next = null;
        // Appending at the tail keeps the queue ordered oldest to newest, so pruning only ever
        // looks at the head.
        SensorSampleNode newest = sampleQueue.newest;
        if (newest != null) {
            newest.next = node;
        }
        sampleQueue.newest = node;
        if (sampleQueue.oldest == null) {
            sampleQueue.oldest = node;
        }
        sampleQueue.sampleCount++;
        if (z) {
            sampleQueue.acceleratingCount++;
        }
        // Shaking: the samples span at least a quarter second and three quarters of them are accelerating
        boolean shaking = true;
        SensorSampleNode last = sampleQueue.newest;
        SensorSampleNode first = sampleQueue.oldest;
        // The threshold is built with shifts. With 10 samples it is 5 + 2 = 7, so 7 accelerating
        // samples suffice; with 4 samples it is 2 + 1 = 3.
        if (last == null || first == null || last.timestamp - first.timestamp < 250000000L || sampleQueue.acceleratingCount < (sampleQueue.sampleCount >> 1) + (sampleQueue.sampleCount >> 2)) {
            shaking = false;
        }
        if (shaking) {
            // Every node goes back to the pool and both counts reset before onShake, so one burst
            // is reported once.
            while (true) {
                SensorSampleNode head = sampleQueue.oldest;
                if (head != null) {
                    sampleQueue.oldest = head.next;
                    head.next = pool.head;
                    pool.head = head;
                } else {
                    sampleQueue.newest = null;
                    sampleQueue.sampleCount = 0;
                    sampleQueue.acceleratingCount = 0;
                    this.listener.onShake();
                    return;
                }
            }
        }
    }
}
