// Stand-in for ExoPlayer's SeekMap.SeekPoints, under the shrunk name the app uses.
package app.ads3;

public final class SeekPointPair {
    public final SeekPosition first;
    public final SeekPosition second;

    public SeekPointPair(SeekPosition first, SeekPosition second) {
        this.first = first;
        this.second = second;
    }
}
