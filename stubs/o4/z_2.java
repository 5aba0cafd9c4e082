// Stand-in for Glide's MultiModelLoaderFactory, under the shrunk name the app uses: b gives the
// loader for a model class and a data class.
package o4;

import com.bumptech.glide.load.model.ModelLoader;

public interface z_2 {
    ModelLoader b(Class modelClass, Class dataClass);
}
