// Stand-in for Google Mobile Ads' InterstitialAd, under the shrunk name the app uses: d() loads,
// b() sets the full-screen callback, c() shows. Inert: a load starts nothing and never calls back,
// so no instance ever reaches the app.
package app.ads3;

import android.app.Activity;
import android.content.Context;

import e4.d_2;
import l6.b_2;

public abstract class fj {
    public static void d(Context context, String adUnitId, b_2 request, l6.d_2 callback) {
    }

    public abstract void b(d_2 callback);

    public abstract void c(Activity activity);
}
