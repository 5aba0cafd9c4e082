// Stand-in for Glide's Util, under the shrunk name the app uses: a holds the hex digits.
package b5;

public final class n_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();
}
