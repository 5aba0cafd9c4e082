// Stand-in for ExoPlayer's Player.Listener position-discontinuity callback, under the shrunk name the app uses.
package app.ads3;

public interface PositionListener {
    /**
     * Abstract here, unlike Player.Listener's empty default.
     */
    void onPositionChanged(int reason, PositionState oldPosition, PositionState newPosition);
}
