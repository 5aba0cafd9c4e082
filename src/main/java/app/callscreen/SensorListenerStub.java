package app.callscreen;

/**
 * Builds a MotionDetector with a null shake listener.
 */
public final class SensorListenerStub extends MotionDetector {
    protected SensorListenerStub() {
        super(null);
    }
}
