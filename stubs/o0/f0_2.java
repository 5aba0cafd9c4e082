// Stand-in for one of androidx core's ViewCompat helpers, under the shrunk name the app uses.
package o0;

import android.view.View;

public final class f0_2 {
    public static void c(View view) {
        view.requestApplyInsets();
    }
}
