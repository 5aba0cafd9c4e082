// Stand-in for ExoPlayer's DefaultTrackSelector.Parameters (viewport), under the shrunk name the app uses.
package app.ads3;

public final class ViewportParams {
    public int viewportWidth = Integer.MAX_VALUE;
    public int viewportHeight = Integer.MAX_VALUE;
    public boolean orientationMayChange = true;
}
