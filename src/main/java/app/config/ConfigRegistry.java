package app.config;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import k4.c0_2;
import k4.n_2;

public final class ConfigRegistry {

    /**
     * Built once when the class loads. The interceptor list and builder list passed in are
     * immutable, so adding to them throws UnsupportedOperationException.
     */
    public static final c0_2 DEFAULT_CONFIG;

    static {
        List interceptorFactories = Collections.emptyList();
        n8.e_2 converterFactory = new n8.e_2();
        n_2 builder = new n_2(
            Object.class,
            Object.class,
            Object.class,
            interceptorFactories,
            converterFactory,
            null
        );

        List builders = Collections.singletonList(builder);
        DEFAULT_CONFIG = new c0_2(
            Object.class,
            Object.class,
            Object.class,
            builders,
            null
        );
    }

    public final r.b_2 listeners;
    public final AtomicReference pendingRef;

    public ConfigRegistry() {
        this.listeners = new r.b_2();
        this.pendingRef = new AtomicReference();
    }
}
