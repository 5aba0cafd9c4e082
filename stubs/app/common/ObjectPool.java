// Stand-in for Glide's MultiModelLoaderFactory default factory, under the shrunk name the merged
// registry uses; the registry keeps it and the kind tells the merged variants apart.
package app.common;

public final class ObjectPool {
    public final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }
}
