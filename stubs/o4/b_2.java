// Stand-in for Glide's asset-URI loader, under the shrunk name the app uses: it handles no
// model and builds no load data.
package o4;

import android.content.res.AssetManager;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public final class b_2 implements ModelLoader {
    public b_2(AssetManager assetManager, a_2 factory) {
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return null;
    }

    @Override
    public boolean handles(Object model) {
        return false;
    }
}
