// Stand-in for Glide's MultiModelLoaderFactory empty loader, under the shrunk name the merged
// registry uses: handles no model and builds no load data.
package app.loader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public final class EmptyModelLoader implements ModelLoader {
    public EmptyModelLoader(int kind) {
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
