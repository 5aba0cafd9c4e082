/*
 * Builds an immutable set, removing duplicates as elements are added by keeping an open-addressed
 * hash table beside the inherited contents array and summing element hash codes for the built set.
 * When the current count needs a larger table than the one held, the table is dropped rather than
 * grown, later additions only append, and build leaves deduplication to FrozenSet.fromArray.
 */
package app.ads3;

import java.util.Arrays;

import app.locale.LocaleHelper;

public final class SetBuilder extends ArrayBasedBuilder {

    public Object[] hashTable;

    public int hashSum;

    public SetBuilder(int i) {
        super(i);
        this.hashTable = new Object[FrozenSet.tableSizeFor(i)];
    }

    @Override
    public final ArrayBasedBuilder add(Object obj) {
        insert(obj);
        return this;
    }

    public final void insert(Object obj) {
        obj.getClass();
        Object[] objArr = this.hashTable;
        if (objArr != null) {
            // tableSizeFor(size) is the table length the current count needs; if it is larger than
            // the existing table, the table is abandoned and the element is only appended.
            int tableSize = FrozenSet.tableSizeFor(this.size);
            int length = objArr.length;
            if (tableSize <= length) {
                int hashCode = obj.hashCode();
                int index = LocaleHelper.smear(hashCode);
                // Open addressing with linear probing.
                while (true) {
                    int i = length - 1;
                    Object[] objArr2 = this.hashTable;
                    // Masking by length - 1 keeps the probe index inside the table, wrapping past
                    // the end.
                    int i2 = index & i;
                    Object obj2 = objArr2[i2];
                    if (obj2 == null) {
                        objArr2[i2] = obj;
                        this.hashSum += hashCode;
                        append(obj);
                        return;
                    } else if (obj2.equals(obj)) {
                        return;
                    } else {
                        index = i2 + 1;
                    }
                }
            }
        }
        this.hashTable = null;
        append(obj);
    }

    public final void addAll(Iterable iterable) {
        iterable.getClass();
        if (this.hashTable == null) {
            appendAll(iterable);
            return;
        }
        for (Object element : iterable) {
            insert(element);
        }
    }

    public final FrozenSet build() {
        int i = this.size;
        // No elements gives the shared empty set, and exactly one gives a SingletonSet.
        if (i == 0) {
            return HashedSet.EMPTY;
        }
        if (i != 1) {
            // With no table, or a table sized for a different count, fromArray removes duplicates;
            // size is updated because appended duplicates may shrink the result.
            if (this.hashTable == null || FrozenSet.tableSizeFor(i) != this.hashTable.length) {
                FrozenSet result = FrozenSet.fromArray(this.size, this.contents);
                this.size = result.size();
                this.forceCopy = true;
                this.hashTable = null;
                return result;
            }
            int i2 = this.size;
            Object[] objArr = this.contents;
            int length = objArr.length;
            // Trims contents when less than three quarters full; for example, length 16 gives a
            // threshold of 12, so size 10 copies down to 10.
            if (i2 < (length >> 1) + (length >> 2)) {
                objArr = Arrays.copyOf(objArr, i2);
            }
            Object[] objArr2 = this.hashTable;
            HashedSet set = new HashedSet(objArr, this.hashSum, objArr2, objArr2.length - 1, this.size);
            // The built set holds this table, so the builder drops its reference and sets
            // forceCopy before any further use.
            this.forceCopy = true;
            this.hashTable = null;
            return set;
        }
        Object obj = this.contents[0];
        obj.getClass();
        return new SingletonSet(obj);
    }
}
