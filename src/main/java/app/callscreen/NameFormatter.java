/*
 * Derives up to two initials from a display name for the caller avatar, skipping words that do not
 * start with a letter.
 */
package app.callscreen;

import java.util.Locale;

/**
 * Turns a caller's display name into the text of its avatar.
 */
public final class NameFormatter {

    private NameFormatter() {
    }

    /**
     * The upper-case first letters of the first two words that start with a letter ("John Smith"
     * gives "JS"); a name without such a word (a bare number) gives "".
     */
    public static String toAvatarText(String name) {
        StringBuilder initials = new StringBuilder();
        if (name != null) {
            // Trimming first stops leading spaces from producing an empty first word; an empty or
            // blank name splits into one empty word, which the check below skips.
            for (String word : name.trim().split("\\s+")) {
                // Words starting with a digit or symbol are skipped: "+1 555 Anna lee" gives "AL",
                // and "9876543210" gives "".
                if (!word.isEmpty() && Character.isLetter(word.charAt(0))) {
                    initials.append(word.charAt(0));
                    if (initials.length() == 2) {
                        break;
                    }
                }
            }
        }
        // The default locale is used for upper-casing, so the letters follow that locale's case
        // rules.
        return initials.toString().toUpperCase(Locale.getDefault());
    }
}
