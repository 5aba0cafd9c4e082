// Stand-in for protobuf-lite's GeneratedMessageLite, under the shrunk name the app uses.
package app.ads3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage {
    private static final Map<Class<?>, LiteMessage> DEFAULTS = new ConcurrentHashMap<>();

    public static <T extends LiteMessage> void registerDefault(Class<T> type, T instance) {
        DEFAULTS.put(type, instance);
    }

    /** what: 1 is-initialized, 3 schema, 4 new instance, 5 new builder, 6 default instance. */
    public abstract Object dispatch(LiteMessage arg, int what);

    public final LiteBuilder createBuilder() {
        return (LiteBuilder) dispatch(null, 5);
    }
}
