// Stand-in for androidx core's ContentInfoCompat builder (API 31 and up), under the shrunk name the app uses: it holds the clip and its flags.
package o0;

import android.content.ClipData;

public final class d_2 {
    public final ClipData clip;
    public final int flags;

    public d_2(ClipData clip, int flags) {
        this.clip = clip;
        this.flags = flags;
    }
}
