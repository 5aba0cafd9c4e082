// Stand-in for one of androidx core's ViewCompat helpers, under the shrunk name the app uses.
package o0;

import android.view.View;

public final class b0_2 {
    public static boolean b(View view) {
        return view.getFitsSystemWindows();
    }
}
