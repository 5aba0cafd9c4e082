// Stand-in for ExoPlayer's AdaptiveTrackSelection.Factory settings, under the shrunk name the app uses.
package app.ads3;

public class SelectionConfig {
    /** Minimum buffered duration (ms) before switching up. */
    public int lowerBound = 10000;
    /** Maximum buffered duration (ms) that still allows switching down. */
    public int upperBound = 25000;
    public Object timeSource;
}
