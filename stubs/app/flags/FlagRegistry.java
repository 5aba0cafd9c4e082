// Stand-in for Google Mobile Ads' flag registry, under the shrunk name the code uses: values maps
// each flag to its set value, or to its default when none was set.
package app.flags;

import java.util.HashMap;

import app.ads3.Flag;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final HashMap<Object, Object> values = new HashMap<Object, Object>() {
        @Override
        public Object get(Object key) {
            return containsKey(key) || !(key instanceof Flag) ? super.get(key) : ((Flag) key).defaultValue;
        }
    };
}
