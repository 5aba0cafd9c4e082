// Stand-in for androidx core's input-content info (API 25 and up), under the shrunk name the app uses.
package r0;

import android.content.ClipDescription;
import android.net.Uri;

public final class e_2 {
    public e_2(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
