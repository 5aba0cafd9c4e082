// Stand-in for Google Mobile Ads' flag registry, under the shrunk name the code uses: a flag reads
// as its set value, or its default when none was set.
package app.client;

import java.util.HashMap;
import java.util.Map;

import app.ads3.Flag;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final FlagReader flagReader = new FlagReader();

    public static final class FlagReader {
        public final Map<Flag, Object> values = new HashMap<>();

        public Object read(Flag flag) {
            return values.containsKey(flag) ? values.get(flag) : flag.defaultValue;
        }
    }
}
