// Stand-in for Glide's local-URI fetcher, under the shrunk name the app uses.
package i4;

import android.content.ContentResolver;
import android.net.Uri;

public final class a_2 implements e_2 {
    /**
     * Glide's fetcher keeps these; here they're dropped.
     */
    public a_2(ContentResolver contentResolver, Uri uri, int variant) {
    }
}
