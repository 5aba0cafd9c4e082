// Stand-in for Glide's asset-path fetcher, under the shrunk name the app uses.
package i4;

import android.content.res.AssetManager;

public final class j_2 implements e_2 {
    /**
     * Glide's fetcher keeps these; here they're dropped.
     */
    public j_2(AssetManager assetManager, String path, int variant) {
    }
}
