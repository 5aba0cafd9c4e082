/*
 * A MotionDetector whose only addition is a constructor taking the listener it will notify of
 * shakes.
 */
package app.callscreen;

/**
 * Builds a MotionDetector that reports shakes to the given listener.
 */
public final class ShakeDetector extends MotionDetector {
    public ShakeDetector(ShakeListener listener) {
        super(listener);
    }
}
