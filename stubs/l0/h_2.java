// Stand-in for androidx core's downloadable-font info, under the shrunk name the app uses: a is the
// font's content URI, c its weight and d whether it is italic.
package l0;

import android.net.Uri;

public final class h_2 {
    public Uri a;
    public int c;
    public boolean d;
}
