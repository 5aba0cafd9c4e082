// Stand-in for Guava's RegularImmutableMap, under the shrunk name the app uses.
package app.ads3;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CompactMap extends AbstractMap<Object, Object> {
    private final Map<Object, Object> entries;

    private CompactMap(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    /**
     * Builds a map of the first size key/value pairs of the alternating array. The first repeated key
     * is recorded in the builder's extra field, which the builder then throws.
     */
    public static CompactMap create(int size, Object[] keysAndValues, MultiTypeHolder builder) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            Object key = keysAndValues[i + i];
            Object value = keysAndValues[i + i + 1];
            Object previous = map.put(key, value);
            // With a null builder a repeated key is silently overwritten here, unlike Guava, which
            // throws IllegalArgumentException.
            if (previous != null && builder != null && builder.extra == null) {
                builder.extra = new DuplicateEntry(key, previous, value);
            }
        }
        return new CompactMap(map);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
