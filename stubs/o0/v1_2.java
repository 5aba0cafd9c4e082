// Stand-in for androidx core's window-insets controller (API 30 and up), under the shrunk name the app uses.
package o0;

import android.view.Window;

public final class v1_2 {
    public v1_2(Window window) {
    }
}
