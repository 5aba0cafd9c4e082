// Stand-in for Google Mobile Ads' AdSize, under the shrunk name the app uses. a(context, width)
// gives the anchored adaptive banner size for the current orientation: the given width in dp, and
// a height of 15% of the screen height, kept between 50 and 90 dp.
package k6;

import android.content.Context;
import android.util.DisplayMetrics;

public class h_2 {
    public final int a;
    public final int b;

    public h_2(int width, int height) {
        this.a = width;
        this.b = height;
    }

    public static h_2 a(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeightDp = Math.round(metrics.heightPixels / metrics.density);
        int height = Math.max(50, Math.min(90, Math.round(screenHeightDp * 0.15f)));
        return new h_2(width, height);
    }
}
