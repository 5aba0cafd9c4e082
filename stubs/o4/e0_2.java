// Stand-in for Glide's URI loader, under the shrunk name the app uses: it handles no
// model and builds no load data.
package o4;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public final class e0_2 implements ModelLoader {
    public e0_2(d0_2 factory) {
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return null;
    }

    @Override
    public boolean handles(Object model) {
        // Glide's UriLoader accepts file, content and android.resource URIs.
        return false;
    }
}
