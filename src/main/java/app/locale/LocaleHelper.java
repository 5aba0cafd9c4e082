/*
 * wrap reads the saved code from Paper and, when one is there, passes it to setLocale. setLocale
 * changes the default locale and the given resources, then returns a context built from the new
 * configuration. smear is a separate bit-mixing helper.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import io.paperdb.Paper;

/**
 * Applies a language code (such as "hi") to the app's resources. The settings screen stores the
 * chosen code in Paper under "language"; wrap() applies it to every screen that starts later.
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    /** Applies the language to the given context's resources and returns a context in it. */
    public static Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        // Changes the process-wide default too, so Locale-based formatting elsewhere follows the
        // chosen language.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // Updates the passed context's own resources in place, besides building the returned
        // configuration context.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }

    /** The base context of a screen, in the saved language when one is saved. */
    public static Context wrap(Context base) {
        // Paper has to be initialised with a context before book() is read.
        Paper.init(base);
        String language = Paper.book().read("language", "");
        if (language == null || language.isEmpty()) {
            return base;
        }
        return setLocale(base, language);
    }

    /** Spreads the bits of a hash code before it picks a hash-table slot. */
    public static int smear(int hashCode) {
        // Multiplies, rotates left by 15 and multiplies again, all in wrapping int arithmetic;
        // hash code 0 stays 0.
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }
}
