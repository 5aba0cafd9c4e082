// Stand-in for a Google Mobile Ads internal tokenizer, under the shrunk name the code uses: splits
// on every character that is not a letter, digit or apostrophe.
package text;

import java.util.ArrayList;

public final class TextTokenizer {
    private TextTokenizer() {
    }

    public static String[] tokenize(String text, boolean skipEmpty) {
        ArrayList<String> tokens = new ArrayList<>();
        for (String token : text.split("[^\\p{L}\\p{N}']", -1)) {
            if (!skipEmpty || !token.isEmpty()) {
                tokens.add(token);
            }
        }
        return tokens.toArray(new String[0]);
    }
}
