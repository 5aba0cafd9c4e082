/*
 * One accelerometer sample, linked in a queue and reused through a pool.
 */
package app.callscreen;

public final class SensorSampleNode {

    public boolean accelerating;

    public SensorSampleNode next;

    public long timestamp;
}
