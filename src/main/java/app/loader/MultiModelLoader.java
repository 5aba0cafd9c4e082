/*
 * Implements Glide's ModelLoader in two modes chosen by kind. Mode 0 wraps a list of loaders and a
 * pool: it handles a model if any loader does, and combines the fetchers of every loader that
 * yields load data into one MultiFetcher. Mode 1 wraps Resources and a fallback loader: it turns
 * an Integer resource id into an android.resource URI and lets the fallback build the load data.
 * The two untyped fields change meaning with kind, so each constructor sets all three together.
 */
package app.loader;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import androidx.core.util.Pools;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiModelLoader implements ModelLoader {
    /**
     * 0 is set by the list constructor and 1 by the Resources constructor; every switch sends any
     * value other than 0 to the resource path.
     */
    public final int kind;
    /**
     * Holds Resources when kind is 1 and a Pools.Pool when kind is 0.
     */
    public final Object resourcesOrPool;
    /**
     * Holds the List of loaders when kind is 0 and the fallback ModelLoader when kind is 1.
     */
    public final Object loadersOrFallback;

    public MultiModelLoader(Resources resources, ModelLoader fallback) {
        this.kind = 1;
        this.resourcesOrPool = resources;
        this.loadersOrFallback = fallback;
    }

    @Override
    public boolean handles(Object model) {
        boolean handled = true;
        switch (kind) {
            case 0: {
                Iterator iterator;
                for (iterator = ((List) loadersOrFallback).iterator(); iterator.hasNext(); ) {
                    ModelLoader loader = (ModelLoader) iterator.next();


                    if (loader.handles(model)) {
                        return handled;
                    }
                }
                handled = false;
                break;
            }
            // Resource mode accepts every model without checking it; a non-Integer model fails
            // only later, in buildLoadData.
            default: {
                return true;
            }
        }
        return handled;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        switch (kind) {
            case 0: {
                List modelLoaders = (List) loadersOrFallback;
                int size = modelLoaders.size();
                ArrayList fetchers = new ArrayList(size);
                // Each loader overwrites the key, so the load data keeps the source key of the
                // last loader that produced data.
                Key key = null;

                for (int i = 0; i < size; i++) {
                    ModelLoader loader = (ModelLoader) modelLoaders.get(i);
                    if (loader.handles(model)) {
                        LoadData cacheKeyDataFetcherPair = loader.buildLoadData(model, width, height, options);

                        if (cacheKeyDataFetcherPair != null) {
                            fetchers.add(cacheKeyDataFetcherPair.fetcher);
                            key = cacheKeyDataFetcherPair.sourceKey;
                        }
                    }
                }

                // Returns null when no wrapped loader produced load data, matching what a single
                // loader does for an unhandled model.
                if (!fetchers.isEmpty() && key != null) {
                    MultiFetcher fetcher = new MultiFetcher(fetchers, (Pools.Pool) resourcesOrPool);
                    return new LoadData(key, fetcher);
                }
                return null;
            }
            default: {
                Integer resId = (Integer) model;

                Uri uri = null;
                try {
                    uri = Uri.parse(
                            ContentResolver.SCHEME_ANDROID_RESOURCE
                                    + "://"
                                    + ((Resources) resourcesOrPool).getResourcePackageName(resId)
                                    + '/'
                                    + ((Resources) resourcesOrPool).getResourceTypeName(resId)
                                    + '/'
                                    + ((Resources) resourcesOrPool).getResourceEntryName(resId));
                } catch (Resources.NotFoundException e) {
                    // An unknown id is logged only when WARN logging is enabled for the tag, and
                    // uri stays null.
                    if (Log.isLoggable("ResourceLoader", Log.WARN)) {
                        Log.w("ResourceLoader", "Received invalid resource id: " + resId, e);
                    }
                }

                // Returns null for an unknown id; otherwise the fallback decides the load data for
                // the URI.
                return uri != null ? ((ModelLoader) loadersOrFallback).buildLoadData(uri, width, height, options) : null;
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "MultiModelLoader{" + "modelLoaders=" + Arrays.toString((((List) loadersOrFallback).toArray())) + '}';

            default:
                return super.toString();
        }

    }

    /**
     * Wraps the loaders gathered by ModelLoaderRegistry.getModelLoader with the pool that
     * MultiFetcher uses.
     */
    public MultiModelLoader(ArrayList modelLoaders, Pools.Pool pool) {
        kind = 0;
        loadersOrFallback = modelLoaders;
        resourcesOrPool = pool;
    }

}
