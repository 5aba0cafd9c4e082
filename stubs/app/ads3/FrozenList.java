// Stand-in for Guava's RegularImmutableList, under the shrunk name the app uses.
package app.ads3;

import java.util.AbstractList;

public final class FrozenList extends AbstractList<Object> {
    private final Object[] items;
    private final int size;

    FrozenList(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }
}
