// Stand-in for Guava's Sets.removeAllImpl, under the shrunk name the code uses: walks whichever
// side is smaller.
package app.sets;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SetUtils {
    private SetUtils() {
    }

    public static boolean removeAllImpl(Set set, Collection collection) {
        collection.getClass();
        boolean changed = false;
        // Guava first swaps a Multiset argument for its element set; this stub does not.
        if (collection instanceof Set && collection.size() > set.size()) {
            for (Iterator it = set.iterator(); it.hasNext(); ) {
                if (collection.contains(it.next())) {
                    it.remove();
                    changed = true;
                }
            }
        } else {
            for (Object element : collection) {
                changed |= set.remove(element);
            }
        }
        return changed;
    }
}
