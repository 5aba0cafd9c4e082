// Stand-in for Guava's ImmutableSet, under the shrunk name the app uses.
package app.ads3;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.LinkedHashSet;

public abstract class FrozenSet extends AbstractSet<Object> {

    /** Power-of-two hash table size that keeps the load under 0.7. */
    public static int tableSizeFor(int setSize) {
        setSize = Math.max(setSize, 2);
        if (setSize < 751619276) {
            int tableSize = Integer.highestOneBit(setSize - 1) << 1;
            while (tableSize * 0.7 < setSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        if (setSize >= 1 << 30) {
            throw new IllegalArgumentException("collection too large");
        }
        return 1 << 30;
    }

    /** Builds a set of the first n elements; the distinct ones are moved to the front of the array. */
    public static FrozenSet fromArray(int n, Object[] elements) {
        LinkedHashSet<Object> distinct = new LinkedHashSet<>();
        int hashSum = 0;
        for (int i = 0; i < n; i++) {
            Object element = elements[i];
            if (distinct.add(element)) {
                elements[distinct.size() - 1] = element;
                // A null element fails only here, with a bare NullPointerException from hashCode,
                // while Guava rejects nulls with a message naming the index.
                hashSum += element.hashCode();
            }
        }
        int size = distinct.size();
        Arrays.fill(elements, size, n, null);
        if (size == 0) {
            return HashedSet.EMPTY;
        }
        if (size == 1) {
            return new SingletonSet(elements[0]);
        }
        return new HashedSet(Arrays.copyOf(elements, size), hashSum, null, 0, size);
    }
}
