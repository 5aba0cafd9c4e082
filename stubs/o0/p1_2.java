// Stand-in for androidx core's window-insets implementation, under the shrunk name the app uses:
// it wraps the platform insets.
package o0;

import android.view.WindowInsets;

public class p1_2 {
    public WindowInsets insets;

    /** Whether the insets were consumed. */
    public boolean m() {
        return insets.isConsumed();
    }
}
