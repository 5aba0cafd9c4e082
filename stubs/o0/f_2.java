// Stand-in for androidx core's ContentInfoCompat builder (before API 31), under the shrunk name the app uses.
package o0;

import android.content.ClipData;

public final class f_2 {
    /**
     * androidx's builder keeps both; here they're dropped.
     */
    public f_2(ClipData clip, int flags) {
    }
}
