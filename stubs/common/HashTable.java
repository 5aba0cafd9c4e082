// Stand-in for a Google Mobile Ads internal fixed-width hash, under the shrunk name the code uses:
// the top `bits` bits (0..64) of the text's MD5 digest, as big-endian bytes.
package common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashTable implements HashFunction {
    public final int bits;

    public HashTable(int bits) {
        this.bits = bits;
    }

    @Override
    public byte[] hash(String text) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        byte[] out = new byte[(bits + 7) / 8];
        System.arraycopy(digest, 0, out, 0, out.length);
        // Clears the bits past the width in the last byte.
        int spare = out.length * 8 - bits;
        if (spare > 0) {
            out[out.length - 1] &= (byte) (0xFF << spare);
        }
        return out;
    }
}
