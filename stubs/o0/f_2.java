// Stand-in for androidx core's ContentInfoCompat builder (before API 31), under the shrunk name the app uses: it holds the clip and its flags.
package o0;

import android.content.ClipData;

public final class f_2 {
    public final ClipData clip;
    public final int flags;

    public f_2(ClipData clip, int flags) {
        this.clip = clip;
        this.flags = flags;
    }
}
