// Stand-in for ExoPlayer's ParsableByteArray, under the shrunk name the app uses.
package app.ads3;

public final class ParsableBytes {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBytes() {
        this.data = BuildVersion.EMPTY_BYTES;
    }

    public ParsableBytes(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    /** Rewinds to 0 with the given limit, allocating a larger array only when needed. */
    public void resize(int limit) {
        setData(limit, data.length < limit ? new byte[limit] : data);
    }

    public void resetSize(int limit) {
        resize(limit);
    }

    public void setData(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void replaceData(int limit, byte[] data) {
        setData(limit, data);
    }

    public void setPosition(int position) {
        // Unchecked here, as are skipBytes and setLimit; ParsableByteArray throws
        // IllegalArgumentException for a position outside 0 to the limit.
        this.position = position;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readInt() {
        return readUnsignedShort() << 16 | readUnsignedShort();
    }
}
