// Stand-in for the Google Mobile Ads holder of the flag preferences, under the shrunk name the app uses.
package app.ads3;

import android.content.SharedPreferences;

public final class PreferenceHolder {
    public SharedPreferences preferences;
}
