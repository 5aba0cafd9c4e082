/*
 * Abstract set whose removeAll and retainAll pick their behavior by a variant code fixed at
 * construction. For removeAll, variant 0 goes to SetUtils and every other variant to
 * CollectionUtils. For retainAll, each variant null-checks the argument and then uses the
 * AbstractSet default.
 */
package app.ads3;

import java.util.AbstractSet;
import java.util.Collection;

import app.collections.CollectionUtils;
import app.sets.SetUtils;

public abstract class FilteredSet extends AbstractSet {

    public final int variant;

    public FilteredSet(int i) {
        this.variant = i;
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.variant) {
            case 0:
                return SetUtils.removeAllImpl(this, collection);
            default:
                return CollectionUtils.removeAll(this, collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.variant) {
            case 0:
                // getClass throws NullPointerException on a null collection before any element is
                // touched.
                collection.getClass();
                return super.retainAll((Collection) collection);
            default:
                collection.getClass();
                return super.retainAll(collection);
        }
    }
}
