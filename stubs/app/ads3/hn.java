// Stand-in for Google Mobile Ads' query-info generator, under the shrunk name the app uses. Inert:
// Q() generates nothing and never calls the callback.
package app.ads3;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzl;

public final class hn {
    public hn(Context context, AdFormat format, zzl request, String requestAgent, int variant) {
    }

    public void Q(Object callback) {
    }
}
