// Stand-in for Google Mobile Ads' AdRequest, under the shrunk name the app uses; a is the request
// data handed to the SDK.
package k6;

import com.google.android.gms.ads.internal.client.zzl;

public class g_2 {
    public final zzl a = new zzl();

    public g_2(f_2 builder) {
    }
}
