// Stand-in for a Google Mobile Ads stream that serves a head stream, then a tail stream.
package app.ads3;

import java.io.IOException;
import java.io.InputStream;

public final class ConcatenatedStream extends DataStream {
    private final InputStream head;
    private final InputStream tail;
    private boolean inTail;

    public ConcatenatedStream(InputStream head, int headLength, InputStream tail) {
        this.head = head;
        this.tail = tail;
    }

    @Override
    public int read() throws IOException {
        if (!inTail) {
            int b = head.read();
            if (b != -1) {
                return b;
            }
            inTail = true;
        }
        return tail.read();
    }

    @Override
    public void close() throws IOException {
        head.close();
        tail.close();
    }
}
