// Stand-in for Google Mobile Ads' flag table, under the shrunk name the app uses: the flags the app
// reads (all off), and a(context), which loads stored flag values (the stand-in has none).
package app.ads3;

import android.content.Context;

public final class ae {
    public static final vd w9 = new vd(Boolean.FALSE);
    public static final vd x9 = new vd(Boolean.FALSE);
    public static final vd H9 = new vd(Boolean.FALSE);

    public static void a(Context context) {
    }
}
