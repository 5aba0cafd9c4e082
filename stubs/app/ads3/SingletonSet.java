// Stand-in for Guava's SingletonImmutableSet, under the shrunk name the app uses.
package app.ads3;

import java.util.Collections;
import java.util.Iterator;

public final class SingletonSet extends FrozenSet {
    private final Object element;

    public SingletonSet(Object element) {
        this.element = element;
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.singleton(element).iterator();
    }

    @Override
    public int size() {
        return 1;
    }
}
