// Stand-in for a Google Mobile Ads internal list entry, under the shrunk name the code uses: the
// index of a text item.
package common;

public final class IndexedValue {
    public int index;
}
