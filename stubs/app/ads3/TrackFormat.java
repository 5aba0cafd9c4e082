// Stand-in for ExoPlayer's Format (video size), under the shrunk name the app uses.
package app.ads3;

public final class TrackFormat {
    /** -1 when unknown. */
    public int width = -1;
    public int height = -1;

    public int pixelCount() {
        return width == -1 || height == -1 ? -1 : width * height;
    }
}
