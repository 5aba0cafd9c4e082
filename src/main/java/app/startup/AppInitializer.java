/*
 * Runs the startup components named in a metadata Bundle. Each key whose value equals the
 * androidx_startup string and names an Initializer class is recorded, and each recorded class is
 * then created after its dependencies, depth first. Every result is cached by class in one lazily
 * built shared instance, which also holds the application context. doInitialize returns a
 * component's cached result, or creates it on the first request.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;

import b1.p_2;

import com.google.ads.mediation.facebook.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {

    public static final Object lock = new Object();
    /**
     * volatile so the unlocked first check in getInstance never sees a partly built instance.
     */
    public static volatile AppInitializer instance;

    public final Context appContext;
    public final HashSet discovered;
    public final HashMap initialized;

    public AppInitializer(Context context) {
        // Keeps the application context so the long-lived singleton holds no shorter-lived
        // context.
        this.appContext = context.getApplicationContext();

        // Initialize component registry.
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public void discoverAndInitialize(Bundle bundle) {
        String key = this.appContext.getString(R.string.androidx_startup);
        if (bundle == null) {
            return;
        }
        try {
            // The classes on the current recursion path, shared through the whole pass so a
            // dependency cycle can be detected.
            HashSet initializing = new HashSet();
            for (String key1 : bundle.keySet()) {
                // Keys whose value is missing, not a string or different are skipped.
                if (key.equals(bundle.getString(key1, null))) {
                    // A listed class that cannot be found aborts the whole pass as b1.p_2; found
                    // classes that are not Initializers are ignored.
                    Class class1 = Class.forName(key1);
                    if (Initializer.class.isAssignableFrom(class1)) {
                        this.discovered.add(class1);
                    }
                }
            }
            // discovered keeps earlier classes across calls, but those already created come
            // straight back from the cache.
            Iterator iterator = this.discovered.iterator();
            while (iterator.hasNext()) {
                doInitialize((Class) iterator.next(), initializing);
            }
        } catch (ClassNotFoundException e) {
            throw new p_2(e);
        }
    }

    /**
     * Example: if A depends on B and B depends on A, then A and B enter initializing, B's call for
     * A finds A there and throws. That IllegalStateException is raised inside B's try, so it
     * reaches the caller wrapped in b1.p_2.
     */
    public Object doInitialize(Class key, HashSet initializing) {
        if (androidx.tracing.Trace.isEnabled()) {
            Trace.beginSection(key.getSimpleName());
        }
        try {
            if (initializing.contains(key)) {
                String message = String.format(
                    "Cannot initialize %s. Cycle detected.",
                    key.getName()
                );
                throw new IllegalStateException(message);
            }
            Object result;
            if (!initialized.containsKey(key)) {
                initializing.add(key);
                Initializer initializer;
                try {
                    // Each Initializer needs an accessible no-argument constructor; any failure
                    // here or in create is wrapped in b1.p_2.
                    initializer = (Initializer) key.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class entry : (List<Class>) dependencies) {
                            if (!initialized.containsKey(entry)) {
                                doInitialize(entry, initializing);
                            }
                        }
                    }
                    result = initializer.create(this.appContext);
                    initializing.remove(key);
                    // Caching the result by class means create runs at most once successfully per
                    // instance.
                    initialized.put(key, result);
                } catch (Throwable t) {
                    throw new p_2(t);
                }
            } else {
                result = this.initialized.get(key);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
