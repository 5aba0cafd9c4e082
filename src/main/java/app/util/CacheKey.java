/*
 * Value holder whose hash comes only from separator, tag and label; values and ratio do not change
 * it.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

import app.util.UrlJoiner;

public final class CacheKey {
    public final List values;
    public final char separator;
    public final double ratio;
    public final String label;
    public final String tag;

    public CacheKey(ArrayList values, char separator, double ratio, String label, String tag) {
        this.values = values;
        this.separator = separator;
        this.ratio = ratio;
        this.label = label;
        this.tag = tag;
    }

    public static int computeHash(char separator, String a, String b) {
        // Adds b's hashCode to UrlJoiner.combineHash(a, code * 31, 31), where code is the
        // separator's char value; b must not be null.
        return b.hashCode() + UrlJoiner.combineHash(a, (separator + 0) * 31, 31);
    }

    @Override
    public final int hashCode() {
        return computeHash(separator, tag, label);
    }
}
