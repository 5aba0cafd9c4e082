// Stand-in for Guava's ImmutableList.asImmutableList, under the shrunk name the app uses.
package app.ads3;

public final class FrozenListFactory {
    private FrozenListFactory() {
    }

    /** Wraps the first count entries of the array without copying it. */
    public static FrozenList fromArray(int count, Object[] items) {
        return new FrozenList(items, count);
    }
}
