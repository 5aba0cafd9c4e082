// Stand-in for shrunk string helpers, under the name the code uses.
package app.text;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    // Takes a value the caller has no further use for; nothing is done with it.
    public static void consume(Object value) {
    }
}
