package app.thread.util;

import app.pool.ObjectPool;

public interface ThreadDefaults {
    /**
     * Every NamedThreadFactory built with the three-argument constructor shares this one instance.
     */
    ObjectPool DEFAULT_CACHE_FACTORY = new ObjectPool(11);
}
