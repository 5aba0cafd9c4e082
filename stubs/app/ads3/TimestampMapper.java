// Stand-in for ExoPlayer's TimestampAdjuster (90 kHz stream time to microseconds), under the shrunk name the app uses.
package app.ads3;

public class TimestampMapper {
    /** Added to every converted timestamp. */
    public long offsetUs;

    /**
     * offsetUs changes only when set from outside; ExoPlayer's adjuster derives its offset from
     * the first sample.
     */
    public long adjust(long pts90kHz) {
        return pts90kHz * 1000000L / 90000L + offsetUs;
    }
}
