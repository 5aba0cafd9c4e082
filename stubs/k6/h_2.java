// Stand-in for Google Mobile Ads' AdSize, under the shrunk name the app uses: a(context, width) gives
// the anchored adaptive banner size, which the inert banner view ignores.
package k6;

import android.content.Context;

public class h_2 {
    public static h_2 a(Context context, int width) {
        return new h_2();
    }
}
