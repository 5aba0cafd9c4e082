// Stand-in for Google Mobile Ads' flag store (flag values from shared preferences), under the shrunk name the app uses.
package app.ads3;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class FlagStore {
    /** Set once the preferences are loaded. */
    public static final AtomicReference<PreferenceHolder> PREFERENCES = new AtomicReference<>();
    public static final AtomicBoolean STATE = new AtomicBoolean();

    public SharedPreferences preferences;

    /** The flag's default until preferences are set; then ActionHandler.readPreference reads it. */
    public Object get(Flag flag) {
        return preferences == null ? flag.defaultValue : new ActionHandler(this, flag, 0, 0).readPreference();
    }
}
