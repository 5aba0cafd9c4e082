// Stand-in for ExoPlayer's BinarySearchSeeker.TimestampSeeker, under the shrunk name the app uses.
package app.ads3;

import java.io.IOException;

import app.extractor.TimestampSearchResult;

public interface TimestampSeeker {
    TimestampSearchResult extractSeekPosition(MediaInput input, long targetTimestamp) throws IOException;

    /** Called when the seek ends; releases buffers. */
    void release();
}
