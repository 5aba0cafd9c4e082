/*
 * Holds one shared DefaultThrowableStrategy built with tag 11, which every NamedThreadFactory
 * takes as its cache factory.
 */
package app.thread.util;

import app.threading.DefaultThrowableStrategy;

public interface ThreadDefaults {
    DefaultThrowableStrategy DEFAULT_CACHE_FACTORY = new DefaultThrowableStrategy(11);
}
