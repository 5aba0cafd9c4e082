// Stand-in for ExoPlayer's SeekMap.SeekPoints, under the shrunk name the app uses.
package app.ads3;

public final class SeekPointPair {
    /**
     * Stores neither point, unlike SeekMap.SeekPoints.
     */
    public SeekPointPair(SeekPosition first, SeekPosition second) {
    }
}
