// Stand-in for ExoPlayer's SeekMap, under the shrunk name the app uses.
package app.ads3;

public interface SeekIndex {
    boolean isSeekable();

    SeekPointPair getSeekPoints(long timeUs);

    long getDurationUs();
}
