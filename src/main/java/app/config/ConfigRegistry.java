/*
 * Builds one shared, pass-through Glide LoadPath once at class load and gives each instance its
 * own empty ArrayMap and AtomicReference.
 */
package app.config;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public final class ConfigRegistry {

    public static final LoadPath DEFAULT_CONFIG;

    static {
        List interceptorFactories = Collections.emptyList();
        UnitTranscoder converterFactory = new UnitTranscoder();
        // Object is used as the data, resource and transcode type and the decoder list is empty,
        // so this path accepts any type but holds no decoder; UnitTranscoder hands its input back
        // unchanged.
        DecodePath builder = new DecodePath(
            Object.class,
            Object.class,
            Object.class,
            interceptorFactories,
            converterFactory,
            null
        );

        List builders = Collections.singletonList(builder);
        // The LoadPath uses the same three Object types and wraps that single decode path as its
        // only entry.
        DEFAULT_CONFIG = new LoadPath(
            Object.class,
            Object.class,
            Object.class,
            builders,
            null
        );
    }

    public final ArrayMap listeners;
    public final AtomicReference pendingRef;

    public ConfigRegistry() {
        this.listeners = new ArrayMap();
        this.pendingRef = new AtomicReference();
    }
}
