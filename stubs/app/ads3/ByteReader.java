// Stand-in for ExoPlayer's big-endian int read on a byte array, under the shrunk name the app uses.
package app.ads3;

public final class ByteReader {
    private ByteReader() {
    }

    public static int getIntBigEndian(int position, byte[] bytes) {
        return (bytes[position] & 0xFF) << 24 | (bytes[position + 1] & 0xFF) << 16
                | (bytes[position + 2] & 0xFF) << 8 | bytes[position + 3] & 0xFF;
    }
}
