// Stand-in for androidx core's downloadable-font info, under the shrunk name the app uses: a is the
// font's content URI, c its weight and d whether it is italic.
package l0;

import android.net.Uri;

public final class h_2 {
    public final Uri a;
    public final int c;
    public final boolean d;

    public h_2(Uri uri, int weight, boolean italic) {
        this.a = uri;
        this.c = weight;
        this.d = italic;
    }
}
