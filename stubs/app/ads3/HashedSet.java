// Stand-in for Guava's RegularImmutableSet, under the shrunk name the app uses.
package app.ads3;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

public final class HashedSet extends FrozenSet {
    public static final HashedSet EMPTY = new HashedSet(new Object[0], 0, null, 0, 0);

    private final Object[] elements;
    private final int hashSum;
    private final int size;

    /** table and mask are the builder's hash table; lookups here scan the elements instead. */
    public HashedSet(Object[] elements, int hashSum, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hashSum = hashSum;
        this.size = size;
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.unmodifiableList(Arrays.asList(elements).subList(0, size)).iterator();
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public int hashCode() {
        return hashSum;
    }
}
