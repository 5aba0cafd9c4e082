// Stand-in for androidx core's window-insets controller (before API 26), under the shrunk name the app uses.
package o0;

import android.view.View;
import android.view.Window;

public final class t1_2 {
    public t1_2(Window window, View view) {
    }
}
