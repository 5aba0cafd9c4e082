/*
 * Shares the chosen theme between screens through static fields, so the values last only while the
 * process lives and the last writer wins.
 */
package app.state;

/**
 * Where the theme being set comes from: set by the live-theme list before it opens the set-theme
 * screen, read there. type 1 is a live theme, whose URL (or saved copy) is in the "videoUrl" extra.
 */
public final class ThemeSource {
    /**
     * Stays 0 until set; SetThemeClickListener treats every value other than 1 as the "video"
     * extra case.
     */
    public static int type;
    /** The saved copy's path, or the theme's URL when there is no copy. */
    public static String path;
    /** The theme's file name, the last segment of its URL. */
    public static String fileName;

    private ThemeSource() {
    }
}
