// Stand-in for a shrunk library class that the app uses both as a content-info holder (input
// content before API 25) and as a call's response type, under the shrunk name the app uses.
package jb;

import android.content.ClipDescription;
import android.net.Uri;

public final class r0_2 {
    public r0_2(Uri contentUri, ClipDescription description, Uri linkUri, int variant) {
    }
}
