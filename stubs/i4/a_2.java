// Stand-in for Glide's local-URI fetcher, under the shrunk name the app uses.
package i4;

import android.content.ContentResolver;
import android.net.Uri;

public final class a_2 implements e_2 {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public final int variant;

    public a_2(ContentResolver contentResolver, Uri uri, int variant) {
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.variant = variant;
    }
}
