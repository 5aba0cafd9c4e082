/*
 * Stores the caller-screen theme choice in one private SharedPreferences file. Each source has a
 * pair of keys, an on/off flag and a path or URL, written through the setters; the caller
 * background is a separate string. The setters only write their own key, so switching source means
 * calling the flag setters of all three sources. Writes use apply, so they reach memory at once
 * and disk later.
 */
package app.callscreen;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The caller-screen theme settings. One source is active at a time: the downloaded video theme
 * (local), the live theme (online) or the custom image; the screens that set one clear the others.
 * The call screens read the active one the way the preview of the saved caller screen does.
 */
public final class PrefsHelper {
    /**
     * The file name other readers must use to see the same values; renaming it loses saved
     * settings.
     */
    public static final String FILE_NAME = "CallerScreenPrefs";

    /**
     * Flag and path keys come in pairs per source; changing a key string makes earlier saved
     * values unreadable.
     */
    public final String videoThemeFlagKey = "video_theme";
    public final String videoThemePathKey = "video_theme_path";
    public final String liveThemeFlagKey = "live_theme";
    public final String liveThemePathKey = "live_theme_path";
    public final String customImageFlagKey = "custom_image";
    public final String customImagePathKey = "custom_image_path";
    public final String callerBackgroundKey = "caller_background";

    public final SharedPreferences preferences;
    /** The same store, under the name the dialpad background grid reads "bg_pos" by. */
    public final SharedPreferences prefs;

    public PrefsHelper(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Both fields point to one object, so a write through either is visible through the other.
        prefs = preferences;
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a read
     * right after a set already sees the new value.
     */
    private void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void saveString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Sets only this source's flag; other sources' flags stay as they were until their own setters
     * are called.
     */
    public void setLocalVideo(boolean enabled) {
        putBoolean(videoThemeFlagKey, enabled);
    }

    public void setLocalVideoPath(String path) {
        saveString(videoThemePathKey, path);
    }

    public void setOnlineVideo(boolean enabled) {
        putBoolean(liveThemeFlagKey, enabled);
    }

    public void setOnlineVideoUrl(String url) {
        saveString(liveThemePathKey, url);
    }

    public void setCustomTheme(boolean enabled) {
        putBoolean(customImageFlagKey, enabled);
    }

    public void setCustomThemePath(String path) {
        saveString(customImagePathKey, path);
    }

    public boolean isCustomImageSet() {
        // False when never set, so a fresh install shows no custom image.
        return preferences.getBoolean(customImageFlagKey, false);
    }

    /** Null when no custom image was ever chosen. */
    public String getCustomImagePath() {
        return preferences.getString(customImagePathKey, null);
    }

    /** The image URL or video path last set from the theme preview; null when none. */
    public String getCallerBackground() {
        return preferences.getString(callerBackgroundKey, null);
    }

    public void setCallerBackground(String background) {
        saveString(callerBackgroundKey, background);
    }
}
