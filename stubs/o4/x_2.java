// Stand-in for Glide's resource loader, under the shrunk name the app uses: it handles no
// model and builds no load data.
package o4;

import android.content.res.Resources;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public final class x_2 implements ModelLoader {
    public x_2(Resources resources, ModelLoader uriLoader) {
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return null;
    }

    @Override
    public boolean handles(Object model) {
        // Glide's ResourceLoader answers true here for any resource id.
        return false;
    }
}
