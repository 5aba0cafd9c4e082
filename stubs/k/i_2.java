// Stand-in for AppCompat's cascading menu popup, under the shrunk name the app uses: h posts the
// delayed submenu tasks and j lists the shown submenus (h_2 entries).
package k;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    /**
     * AppCompat binds it to the creating thread's looper.
     */
    public final Handler h = new Handler(Looper.getMainLooper());
    public final List j = new ArrayList();
}
