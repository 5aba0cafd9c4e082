// Stand-in for Glide's asset-URI loader, under the shrunk name the app uses.
package o4;

import android.content.res.AssetManager;

public final class b_2 implements t_2 {
    public b_2(AssetManager assetManager, a_2 factory) {
    }
}
