// Stand-in for a Google Mobile Ads internal comparator, under the shrunk name the code uses: orders
// IndexedValue entries by index.
package common;

import java.util.Comparator;

public final class ShingleComparator implements Comparator {
    public ShingleComparator(int kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((IndexedValue) a).index, ((IndexedValue) b).index);
    }
}
