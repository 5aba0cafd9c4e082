// Stand-in for an empty byte array constant of ExoPlayer's Util, under the shrunk name the app uses.
package app.ads3;

public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];

    private ByteArrays() {
    }
}
