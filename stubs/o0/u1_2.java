// Stand-in for androidx core's window-insets controller (API 26 to 29), under the shrunk name the app uses.
package o0;

import android.view.View;
import android.view.Window;

public final class u1_2 {
    public u1_2(Window window, View view) {
    }
}
