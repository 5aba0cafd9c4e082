/*
 * Static string and hash helpers with no state.
 */
package app.util;

/**
 * Joins the three parts of a name or URL, e.g. join("video", 4, ".mp4") gives "video4.mp4".
 */
public final class UrlJoiner {

    private UrlJoiner() {
    }

    public static String join(String prefix, Object middle, String suffix) {
        // Concatenation prints a null middle as "null", e.g. join("a", null, "b") gives "anullb".
        return prefix + middle + suffix;
    }

    /** (seed + the text's hash) × multiplier, one step of a field-by-field hash. */
    public static int combineHash(String text, int seed, int multiplier) {
        // Overflow wraps silently, and a null text throws NullPointerException.
        return (seed + text.hashCode()) * multiplier;
    }
}
