// Stand-in for Guava's ImmutableCollection.ArrayBasedBuilder, under the shrunk name the app uses.
package app.ads3;

import java.util.Arrays;

public abstract class ArrayBasedBuilder {
    public Object[] contents;
    public int size;
    public boolean forceCopy;

    public ArrayBasedBuilder(int initialCapacity) {
        // A negative capacity throws NegativeArraySizeException here, while Guava checks it first
        // and throws IllegalArgumentException.
        this.contents = new Object[initialCapacity];
    }

    public abstract ArrayBasedBuilder add(Object element);

    public final void append(Object element) {
        element.getClass();
        if (contents.length < size + 1) {
            contents = Arrays.copyOf(contents, CollectionSizing.grow(contents.length, size + 1));
            forceCopy = false;
        } else if (forceCopy) {
            contents = contents.clone();
            forceCopy = false;
        }
        contents[size++] = element;
    }

    public final void appendAll(Iterable elements) {
        for (Object element : elements) {
            append(element);
        }
    }
}
