// Stand-in for Glide's MultiModelLoaderFactory default factory, under the name the merged
// registry uses; the registry keeps it.
package app.common;

public final class DefaultLoaderFactory {
    public DefaultLoaderFactory(int kind) {
    }
}
