// Stand-in for Glide's asset-path fetcher, under the shrunk name the app uses.
package i4;

import android.content.res.AssetManager;

public final class j_2 implements e_2 {
    public final AssetManager assetManager;
    public final String path;
    public final int variant;

    public j_2(AssetManager assetManager, String path, int variant) {
        this.assetManager = assetManager;
        this.path = path;
        this.variant = variant;
    }
}
