// Stand-in for Glide's asset fetcher factory, under the shrunk name the app uses.
package o4;

import android.content.res.AssetManager;

public interface a_2 {
    i4.e_2 j(AssetManager assetManager, String path);
}
