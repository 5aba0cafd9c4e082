// Stand-in for ExoPlayer's binary-search seeker result, under the shrunk name the code uses: -1
// the target lies before the timestamp, -2 after it, 0 found at the byte position, -3 none found.
package app.extractor;

public final class TimestampSearchResult {
    public static final TimestampSearchResult NO_TIMESTAMP = new TimestampSearchResult(-3, -9223372036854775807L, -1L);

    /**
     * Stores none of its arguments; ExoPlayer's result keeps type, timestamp and byte position.
     */
    public TimestampSearchResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
    }

    public static TimestampSearchResult atPosition(long bytePosition) {
        return new TimestampSearchResult(0, -9223372036854775807L, bytePosition);
    }
}
