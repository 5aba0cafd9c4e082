// Stand-in for Guava's ImmutableCollection.Builder.expandedCapacity, under the shrunk name the app uses.
package app.ads3;

public final class CapacityUtils {
    private CapacityUtils() {
    }

    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        return CollectionSizing.grow(oldCapacity, minCapacity);
    }
}
