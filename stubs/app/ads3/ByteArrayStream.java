// Stand-in for a byte-array input stream of Google Mobile Ads, under the shrunk name the app uses.
package app.ads3;

public final class ByteArrayStream extends DataStream {
    private final byte[] bytes;
    private int position;

    public ByteArrayStream(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int read() {
        return position < bytes.length ? bytes[position++] & 0xFF : -1;
    }
}
