// Stand-in for Google Mobile Ads' analytics event reporter. Inert: it reports nothing.
package app.ads3;

import android.content.Context;
import android.os.Bundle;

public final class AdEventReporter {
    public final Object lock = new Object();

    public boolean isEnabled(Context context) {
        return false;
    }

    public static boolean isAvailable(Context context) {
        return false;
    }

    public void report(Context context, String origin, String label, Bundle params) {
    }
}
