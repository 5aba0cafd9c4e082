// Stand-in for androidx core's ContentInfoCompat builder (API 31 and up), under the shrunk name the app uses.
package o0;

import android.content.ClipData;

public final class d_2 {
    /**
     * androidx's builder keeps both; here they're dropped.
     */
    public d_2(ClipData clip, int flags) {
    }
}
