// Stand-in for ExoPlayer's SeekPoint, under the shrunk name the app uses.
package app.ads3;

public final class SeekPosition {
    public static final SeekPosition START = new SeekPosition(0, 0);

    /**
     * Keeps neither value, unlike SeekPoint's timeUs and position fields.
     */
    public SeekPosition(long timeUs, long position) {
    }
}
