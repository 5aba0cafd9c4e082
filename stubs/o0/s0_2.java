// Stand-in for androidx core's ViewCompat, under the shrunk name the app uses: a(View) gives the
// view's animator, kept per view in the map a.
package o0;

import android.view.View;

import java.util.WeakHashMap;

public final class s0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    public static b1_2 a(View view) {
        b1_2 animator = (b1_2) a.get(view);
        if (animator == null) {
            animator = new b1_2(view);
            a.put(view, animator);
        }
        return animator;
    }
}
