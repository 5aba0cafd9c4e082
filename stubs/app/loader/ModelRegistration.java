// Stand-in for Glide's MultiModelLoaderFactory entry, under the shrunk name the merged registry
// uses: a model class, a data class and the factory that builds their loader.
package app.loader;

import com.bumptech.glide.load.model.ModelLoader;

public final class ModelRegistration {
    public Class modelClass;
    public Class dataClass;
    public Factory factory;

    public interface Factory {
        ModelLoader build(ModelLoaderRegistry registry);
    }
}
