// Stand-in for ExoPlayer's MPEG-PS pack-header SCR reader, under the shrunk name the app uses.
package app.ads3;

public final class PsTimestamps {
    private PsTimestamps() {
    }

    /** Reads the 33-bit SCR base of the pack header at the position (not consumed), or -9223372036854775807L. */
    public static long readScrValue(ParsableBytes buffer) {
        int start = buffer.position;
        if (buffer.limit - start < 9) {
            return -9223372036854775807L;
        }
        byte[] s = new byte[9];
        buffer.readBytes(s, 0, 9);
        buffer.setPosition(start);
        // Marker bits of the MPEG-2 pack header.
        if ((s[0] & 0xC4) != 0x44 || (s[2] & 0x04) != 0x04 || (s[4] & 0x04) != 0x04
                || (s[5] & 0x01) != 0x01 || (s[8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }
        return ((s[0] & 0x38L) >> 3) << 30 | (s[0] & 0x03L) << 28 | (s[1] & 0xFFL) << 20
                | ((s[2] & 0xF8L) >> 3) << 15 | (s[2] & 0x03L) << 13 | (s[3] & 0xFFL) << 5
                | (s[4] & 0xF8L) >> 3;
    }
}
