// Stand-in for Google Mobile Ads' ad data appended to a request URL, under the shrunk name the app uses.
package app.ads3;

import android.content.Context;
import android.net.Uri;

public final class AdData {
    public Provider provider;

    public interface Provider {
        String collect(Context context);
    }

    public static Uri withData(Uri uri, String data) throws AdProcessException {
        if (data == null) {
            throw new AdProcessException("No ad data collected");
        }
        return uri.buildUpon().appendQueryParameter("ms", data).build();
    }
}
