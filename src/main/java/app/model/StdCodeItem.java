/*
 * An immutable name and code pair, plus a static filter that builds a new list of matches in input
 * order.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One row of the ISD and STD code lists: a country or place and its calling code.
 */
public final class StdCodeItem {
    public final String name;
    public final String code;

    public StdCodeItem(String name, String code) {
        this.name = name;
        this.code = code;
    }

    /** The rows whose name or code contains the typed text, ignoring case; all rows for empty text. */
    public static ArrayList<StdCodeItem> filter(List<StdCodeItem> items, String text) {
        // Trimming and lowercasing with Locale.ROOT turns " IN " into "in", which matches the name
        // India; an empty query is contained in every string.
        String query = text.trim().toLowerCase(Locale.ROOT);
        ArrayList<StdCodeItem> result = new ArrayList<>();
        for (StdCodeItem item : items) {
            // Only the name is lowercased; the code is compared as stored.
            if (item.name.toLowerCase(Locale.ROOT).contains(query) || item.code.contains(query)) {
                result.add(item);
            }
        }
        return result;
    }
}
