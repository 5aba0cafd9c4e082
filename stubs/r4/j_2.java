// Stand-in for Glide's end-of-file exception of the header reader, under the shrunk name the app uses.
package r4;

import java.io.IOException;

public final class j_2 extends IOException {
    public j_2() {
        super("Unexpectedly reached end of a file");
    }
}
