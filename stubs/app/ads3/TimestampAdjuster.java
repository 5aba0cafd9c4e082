// Stand-in for ExoPlayer's TimestampAdjuster as the TS/PS extractors use it, under the shrunk name the app uses.
package app.ads3;

public final class TimestampAdjuster extends TimestampMapper {
    /**
     * Converts directly, without ExoPlayer's unwrapping of 33-bit timestamp rollover.
     */
    public long adjustTsTimestamp(long pts90kHz) {
        return adjust(pts90kHz);
    }
}
