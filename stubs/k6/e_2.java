// Stand-in for Google Mobile Ads' AdLoader, under the shrunk name the app uses. Inert: a load
// starts nothing and never calls back.
package k6;

import android.content.Context;

import q6.k2_2;

public class e_2 {
    public e_2(Context context, k2_2 loader) {
    }

    public void a(g_2 request) {
    }
}
