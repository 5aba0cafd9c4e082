// Stand-in for Glide's MultiModelLoaderFactory, under the shrunk name the app uses: b gives the
// loader for a model class and a data class.
package o4;

public interface z_2 {
    t_2 b(Class modelClass, Class dataClass);
}
