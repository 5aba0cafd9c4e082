// Stand-in for ExoPlayer's ParsableBitArray, under the shrunk name the app uses.
package app.ads3;

public final class BitReader {
    public byte[] data;
    private int bitPosition;

    /**
     * Ignores limit, unlike ExoPlayer, which stores it as the byte limit.
     */
    public BitReader(byte[] data, int limit) {
        this.data = data;
    }

    public void setPosition(int bitPosition) {
        this.bitPosition = bitPosition;
    }

    public void skipBits(int count) {
        bitPosition += count;
    }

    /** Reads count bits, most significant first. */
    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            value = value << 1 | (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
        }
        return value;
    }
}
