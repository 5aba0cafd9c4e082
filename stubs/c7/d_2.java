// Stand-in for Google Play services' GoogleApiAvailabilityLight, under the shrunk name the app uses:
// c reports whether Play services of at least the version are available.
package c7;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public class d_2 {
    public int c(Context context, int minApkVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
