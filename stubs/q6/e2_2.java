// Stand-in for Google Mobile Ads' status of the SDK itself in the initialisation status map, under
// the shrunk name the app uses. The inert stand-in initialises nothing.
package q6;

import com.google.android.gms.ads.initialization.AdapterStatus;

public final class e2_2 implements AdapterStatus {
    @Override
    public String a() {
        return "";
    }

    @Override
    public int b() {
        return 0;
    }
}
