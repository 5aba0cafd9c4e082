// Stand-in for Guava's collection capacity growth rule, under the shrunk name the app uses.
package app.ads3;

public final class CollectionSizing {
    private CollectionSizing() {
    }

    /** Grows by half plus one; when that is not enough, to the next power of two above the need. */
    public static int grow(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
