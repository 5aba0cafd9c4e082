// Stand-in for ExoPlayer's binary-search seeker result, under the shrunk name the code uses: -1
// the target lies before the timestamp, -2 after it, 0 found at the byte position, -3 none found.
package seek;

public final class SearchResult {
    public static final SearchResult NONE = new SearchResult(-3, -9223372036854775807L, -1L);

    /**
     * Keeps none of its arguments, while ExoPlayer's result stores them.
     */
    public SearchResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
    }

    public static SearchResult found(long bytePosition) {
        return new SearchResult(0, -9223372036854775807L, bytePosition);
    }
}
