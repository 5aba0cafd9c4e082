// Stand-in for Glide's MultiModelLoader fetcher, under the shrunk name the merged loader uses:
// tries each fetcher in turn until one delivers data; the failures are collected in a list taken
// from the pool.
package app.loader;

import androidx.core.util.Pools;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.List;

public final class MultiFetcher implements DataFetcher, DataFetcher.DataCallback {
    public final ArrayList fetchers;
    public final Pools.Pool listPool;
    private int currentIndex;
    private Priority priority;
    private DataCallback callback;
    private List exceptions;
    private boolean cancelled;

    public MultiFetcher(ArrayList fetchers, Pools.Pool listPool) {
        this.fetchers = fetchers;
        this.listPool = listPool;
    }

    @Override
    public void loadData(Priority priority, DataCallback callback) {
        this.priority = priority;
        this.callback = callback;
        // Unlike Glide, which takes a fresh list from the pool on every loadData call, including
        // each move to the next fetcher, this stub acquires one only when it holds none. Failures
        // from earlier fetchers therefore stay in the list that the final GlideException copies.
        if (exceptions == null) {
            Object pooled = listPool.acquire();
            exceptions = pooled != null ? (List) pooled : new ArrayList();
        }
        ((DataFetcher) fetchers.get(currentIndex)).loadData(priority, this);
        if (cancelled) {
            cancel();
        }
    }

    @Override
    public void cleanup() {
        if (exceptions != null) {
            exceptions.clear();
            listPool.release(exceptions);
        }
        exceptions = null;
        for (Object fetcher : fetchers) {
            ((DataFetcher) fetcher).cleanup();
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
        for (Object fetcher : fetchers) {
            ((DataFetcher) fetcher).cancel();
        }
    }

    @Override
    public Class getDataClass() {
        return ((DataFetcher) fetchers.get(0)).getDataClass();
    }

    @Override
    public DataSource getDataSource() {
        return ((DataFetcher) fetchers.get(0)).getDataSource();
    }

    @Override
    public void onDataReady(Object data) {
        if (data != null) {
            callback.onDataReady(data);
        } else {
            startNextOrFail();
        }
    }

    @Override
    public void onLoadFailed(Exception e) {
        exceptions.add(e);
        startNextOrFail();
    }

    private void startNextOrFail() {
        if (cancelled) {
            return;
        }
        if (currentIndex < fetchers.size() - 1) {
            currentIndex++;
            loadData(priority, callback);
        } else {
            callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList(exceptions)));
        }
    }
}
