/*
 * Holds one static 16-byte array, a length AES accepts as a 128-bit key; the private constructor
 * blocks instantiation.
 */
package security;

/**
 * The AES key the live-theme screen decrypts its list address with. The real key is not known
 * here and none is made up: this all-zero placeholder only has a length AES accepts, so the
 * decryption gives no usable address, the list request fails, and the screen keeps its loading
 * view.
 */
public final class KeyHolder {
    public static final byte[] key = new byte[16];

    private KeyHolder() {
    }
}
