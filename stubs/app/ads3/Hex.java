// Stand-in for a lowercase hex digit table, under the shrunk name the app uses.
package app.ads3;

public final class Hex {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private Hex() {
    }
}
