// Stand-in for Google Mobile Ads' AdManagerAdView, under the shrunk name the app uses. A plain
// FrameLayout; inert: a(request) loads nothing and the listener is never called.
package l6;

import android.content.Context;
import android.widget.FrameLayout;

import k6.g_2;
import k6.h_2;

public class c_2 extends FrameLayout {
    public c_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(k6.c_2 listener) {
    }

    public void setAdSize(h_2 adSize) {
    }

    public void a(g_2 request) {
    }
}
