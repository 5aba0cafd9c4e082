// Stand-in for Glide's MultiModelLoaderFactory default factory, under the shrunk name the merged
// registry uses; the registry keeps it.
package app.common;

public final class ObjectPool {
    public ObjectPool(int kind) {
    }
}
