// Stand-in for ExoPlayer's DefaultExtractorInput (peek methods with end-of-input flag), under the shrunk name the app uses.
package app.ads3;

import java.io.IOException;

public interface BufferedMediaInput extends MediaInput {
    boolean advancePeek(int length, boolean allowEndOfInput) throws IOException;

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
