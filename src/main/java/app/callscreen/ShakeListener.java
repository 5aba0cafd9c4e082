/*
 * The single callback through which shake detection reaches its user.
 */
package app.callscreen;

/**
 * Told by MotionDetector when the device is shaken.
 */
public interface ShakeListener {
    void onShake();
}
