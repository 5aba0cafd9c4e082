// Stand-in for androidx core's input-content info (API 25 and up), under the shrunk name the app uses.
package r0;

import android.content.ClipDescription;
import android.net.Uri;

public final class e_2 {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public e_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
