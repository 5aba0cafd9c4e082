// Stand-in for ExoPlayer's BinarySearchSeeker.TimestampSeeker (FLAC/TS variant), under the shrunk name the app uses.
package app.ads3;

import java.io.IOException;

import seek.SearchResult;

public interface TimestampSearcher {
    SearchResult search(MediaInput input, long target) throws IOException;

    void onSeekFinished();
}
