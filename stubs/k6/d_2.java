// Stand-in for Google Mobile Ads' AdLoader.Builder, under the shrunk name the app uses. Inert:
// the loader it builds loads nothing.
package k6;

import android.content.Context;

import q6.e0_2;
import q6.k2_2;
import q6.l2_2;

public class d_2 {
    private final Context context;
    public final e0_2 b = new e0_2();

    public d_2(Context context, String adUnitId) {
        this.context = context;
    }

    public d_2 b(c_2 listener) {
        return this;
    }

    public e_2 a() {
        return new e_2(context, new k2_2(new l2_2()));
    }
}
