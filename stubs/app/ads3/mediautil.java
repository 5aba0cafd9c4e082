// Stand-in for ExoPlayer's TS and FLAC frame helpers (TsUtil, FlacFrameReader), under the shrunk names the app uses.
package app.ads3;

public final class mediautil {
    private mediautil() {
    }

    public static final class MediaParsing {
        private MediaParsing() {
        }

        /** PCR (90 kHz) of the 188-byte TS packet at start when its PID is pcrPid, else -9223372036854775807L. */
        public static long readPcr(ParsableBytes packet, int start, int pcrPid) {
            packet.setPosition(start);
            if (packet.limit - start < 5) {
                return -9223372036854775807L;
            }
            int header = packet.readInt();
            boolean transportError = (header & 0x800000) != 0;
            boolean hasAdaptationField = (header & 0x20) != 0;
            if (transportError || (header & 0x1FFF00) >> 8 != pcrPid || !hasAdaptationField) {
                return -9223372036854775807L;
            }
            int adaptationLength = packet.readUnsignedByte();
            if (adaptationLength >= 7 && packet.limit - packet.position >= 7 && (packet.readUnsignedByte() & 0x10) != 0) {
                byte[] b = new byte[6];
                packet.readBytes(b, 0, 6);
                return (b[0] & 0xFFL) << 25 | (b[1] & 0xFFL) << 17 | (b[2] & 0xFFL) << 9 | (b[3] & 0xFFL) << 1 | (b[4] & 0xFFL) >> 7;
            }
            return -9223372036854775807L;
        }

        /**
         * Checks the FLAC frame header in frame (from position 0, sync code included): reserved bits,
         * the coded frame/sample number, the optional size fields and the CRC-8. On success the first
         * sample number goes into out.
         */
        public static boolean checkFrameHeader(ParsableBytes frame, FlacStreamInfo metadata, int syncCode, SampleHolder out) {
            byte[] d = frame.data;
            int limit = frame.limit;
            // Reads from index 0 without comparing the first two bytes to syncCode, and checks
            // only the reserved bit and channel codes above 10; ExoPlayer's FlacFrameReader reads
            // from the current position, matches the sync code, and checks channels, bit depth,
            // sample rate and block size against the stream metadata.
            if (limit < 6 || (d[3] & 1) != 0 || (d[3] & 0xFF) >> 4 > 10) {
                return false;
            }
            boolean variableBlockSize = (syncCode & 1) == 1;
            int blockSizeCode = (d[2] & 0xFF) >> 4;
            int sampleRateCode = d[2] & 0x0F;
            if (blockSizeCode == 0 || sampleRateCode == 15) {
                return false;
            }
            // UTF-8 style coded number.
            int p = 4;
            int first = d[p++] & 0xFF;
            int extraBytes = first < 0x80 ? 0 : Integer.numberOfLeadingZeros(~(first << 24)) - 1;
            if (extraBytes < 0 || extraBytes > 6 || (first >= 0x80 && extraBytes == 0) || p + extraBytes > limit) {
                return false;
            }
            long number = extraBytes == 0 ? first : first & (0xFF >> (extraBytes + 2));
            for (int i = 0; i < extraBytes; i++) {
                int next = d[p++] & 0xFF;
                if ((next & 0xC0) != 0x80) {
                    return false;
                }
                number = number << 6 | next & 0x3F;
            }
            int blockSize;
            if (blockSizeCode == 1) {
                blockSize = 192;
            } else if (blockSizeCode <= 5) {
                blockSize = 576 << (blockSizeCode - 2);
            } else if (blockSizeCode <= 7) {
                int bytes = blockSizeCode - 5;
                if (p + bytes > limit) {
                    return false;
                }
                blockSize = (bytes == 1 ? d[p] & 0xFF : (d[p] & 0xFF) << 8 | d[p + 1] & 0xFF) + 1;
                p += bytes;
            } else {
                blockSize = 256 << (blockSizeCode - 8);
            }
            p += sampleRateCode == 12 ? 1 : sampleRateCode >= 13 ? 2 : 0;
            if (p >= limit) {
                return false;
            }
            int crc = 0;
            for (int i = 0; i < p; i++) {
                crc ^= d[i] & 0xFF;
                for (int bit = 0; bit < 8; bit++) {
                    crc = (crc & 0x80) != 0 ? (crc << 1 ^ 0x07) & 0xFF : crc << 1 & 0xFF;
                }
            }
            if (crc != (d[p] & 0xFF)) {
                return false;
            }
            // ExoPlayer always multiplies by the stream's maximum block size; this falls back to
            // the decoded block size when maxBlockSize is 0 or less.
            int fixedBlockSize = metadata.maxBlockSize > 0 ? metadata.maxBlockSize : blockSize;
            out.sampleNumber = variableBlockSize ? number : number * fixedBlockSize;
            return true;
        }
    }
}
