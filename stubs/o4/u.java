// Stand-in for Glide's ModelLoaderFactory, under the shrunk name the app uses.
package o4;

public interface u {
    t_2 k(z_2 factory);
}
