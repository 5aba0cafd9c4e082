// Stand-in for Glide's local-URI fetcher factory, under the shrunk name the app uses.
package o4;

import android.net.Uri;

public interface d0_2 {
    i4.e_2 g(Uri uri);
}
