package app.callscreen;

/**
 * Builds a MotionDetector that reports shakes to the given listener.
 */
public final class SensorListenerStub extends MotionDetector {
    public SensorListenerStub(ShakeListener listener) {
        super(listener);
    }
}
