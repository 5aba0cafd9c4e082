// Stand-in for Glide's ModelLoaderFactory, under the shrunk name the app uses.
package o4;

import com.bumptech.glide.load.model.ModelLoader;

public interface u {
    ModelLoader k(z_2 factory);
}
