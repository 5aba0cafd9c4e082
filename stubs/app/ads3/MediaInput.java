// Stand-in for ExoPlayer's ExtractorInput, under the shrunk name the app uses.
package app.ads3;

import java.io.IOException;

public interface MediaInput {
    long getLength();

    long getPosition();

    long getPeekPosition();

    int peek(byte[] target, int offset, int length) throws IOException;

    void resetPeek();
}
