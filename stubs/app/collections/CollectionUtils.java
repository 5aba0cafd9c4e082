// Stand-in for Guava's collection helper behind a set's removeAll, under the shrunk name the code
// uses: removes each element of the collection from the set one by one.
package app.collections;

import java.util.Collection;
import java.util.Set;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean removeAll(Set set, Collection collection) {
        boolean changed = false;
        // Always loops over collection; Guava walks the set instead when collection is a larger
        // Set.
        for (Object element : collection) {
            changed |= set.remove(element);
        }
        return changed;
    }
}
