/*
 * Resolves ModelLoaders for a model class by scanning registrations in order and building a loader
 * from each matching factory. Each factory receives this registry while it builds, so it can ask
 * for other loaders. activeEntries marks registrations that are currently building so that such
 * nested lookups skip them instead of recursing forever. getModelLoader merges several matches
 * into a MultiModelLoader. All methods are synchronized on the registry.
 */
package app.loader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import androidx.core.util.Pools;

import com.bumptech.glide.Registry.NoModelLoaderAvailableException;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.util.Preconditions;

import app.common.DefaultLoaderFactory;

public final class ModelLoaderRegistry {
    /**
     * Shared by every registry and copied into listPool by the constructor.
     */
    public static final DefaultLoaderFactory defaultListPool = new DefaultLoaderFactory(19);
    /**
     * Returned by getModelLoader when the only matches were skipped because they were already
     * building.
     */
    public static final EmptyModelLoader emptyLoader = new EmptyModelLoader(1);
    public final ArrayList entries = new ArrayList();
    /**
     * Holds the registrations whose factory build is in progress on the current call chain; each
     * one is added before build and removed after it.
     */
    public final HashSet activeEntries = new HashSet();
    public final Pools.Pool pool;
    public final DefaultLoaderFactory listPool;

    public ModelLoaderRegistry(Pools.Pool pool) {
        this.pool = pool;
        this.listPool = defaultListPool;
    }

    public final synchronized ArrayList getModelLoaders(Class modelClass) {
        ArrayList result = new ArrayList();

        try {
            Iterator iterator = this.entries.iterator();

            while (iterator.hasNext()) {
                ModelRegistration registration = (ModelRegistration) iterator.next();
                // isAssignableFrom matches supertypes, so a registration for Object also matches a
                // String model; entries that are mid-build are left out silently.
                if (!this.activeEntries.contains(registration) && registration.modelClass.isAssignableFrom(modelClass)) {
                    this.activeEntries.add(registration);
                    ModelLoader loader = registration.factory.build(this);
                    Preconditions.checkNotNull(loader);
                    result.add(loader);
                    this.activeEntries.remove(registration);
                }
            }

            return result;
        } catch (Throwable e) {
            // If a factory throws, the entries stay marked, so the whole set is cleared before
            // rethrowing to keep later lookups from skipping them forever.
            this.activeEntries.clear();
            throw e;
        }
    }

    public final synchronized ModelLoader getModelLoader(Class modelClass, Class dataClass) {
        ArrayList loaders = new ArrayList();

        try {
            boolean containsFactory = false;
            Iterator iterator = this.entries.iterator();

            while (iterator.hasNext()) {
                ModelRegistration registration = (ModelRegistration) iterator.next();
                // Records that a match exists but is mid-build, so a nested lookup gets the empty
                // loader instead of an exception.
                if (this.activeEntries.contains(registration)) {
                    containsFactory = true;
                } else if (registration.modelClass.isAssignableFrom(modelClass) && registration.dataClass.isAssignableFrom(dataClass)) {
                    this.activeEntries.add(registration);
                    ModelLoader loader = registration.factory.build(this);
                    Preconditions.checkNotNull(loader);
                    loaders.add(loader);
                    this.activeEntries.remove(registration);
                }
            }

            ModelLoader loader;

            // Example: two matching factories give a MultiModelLoader over both, one gives that
            // loader itself, and none with one skipped gives emptyLoader; with no match at all the
            // lookup throws.
            if (loaders.size() > 1) {
                loader = new MultiModelLoader(loaders, this.pool);
                return loader;
            } else if (loaders.size() == 1) {
                loader = (ModelLoader) loaders.get(0);
                return loader;
            } else if (containsFactory) {
                loader = emptyLoader;
                return loader;
            } else {
                throw new NoModelLoaderAvailableException(modelClass, dataClass);
            }
        } catch (Throwable e) {
            this.activeEntries.clear();
            throw e;
        }
    }

    public final synchronized ArrayList getDataClasses(Class modelClass) {
        ArrayList result = new ArrayList();
        Iterator iterator = this.entries.iterator();

        while (iterator.hasNext()) {
            ModelRegistration entry = (ModelRegistration) iterator.next();
            // Removes duplicates while keeping the order in which data classes were first found.
            if (!result.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                result.add(entry.dataClass);
            }
        }

        return result;
    }
}
