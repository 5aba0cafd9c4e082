// Stand-in for one of Glide's model loaders, under the shrunk name the app uses: it handles no
// model and builds no load data.
package o4;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public final class e_2 implements ModelLoader {
    public e_2(Object source, int variant) {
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
