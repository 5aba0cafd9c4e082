package app.download;

import y5.DownloadStore;

import app.download.client.DownloadListener;

public final class CacheProvider
{
    public static final CacheProvider INSTANCE = new CacheProvider();

    public int version;
    public int maxSize;
    public String cacheDir;
    public DownloadListener resourceCache;
    public volatile DownloadStore journalCache;
    
    public final DownloadStore getJournalCache() {
        if (this.journalCache == null) {
            // The field is checked again under the class lock, so concurrent first callers create
            // only one store.
            synchronized (CacheProvider.class) {
                if (this.journalCache == null) {
                    this.journalCache = new NoOpDownloadStore();
                }
            }
        }
        return this.journalCache;
    }
    
    public final DownloadListener getResourceCache() {
        if (this.resourceCache == null) {
            synchronized (CacheProvider.class) {
                if (this.resourceCache == null) {
                    this.resourceCache = new DownloadListener();
                }
            }
        }
        // Each call returns a new DownloadListener. The cached instance is only checked for null,
        // so two downloads never share a connection object.
        this.resourceCache.getClass();
        return new DownloadListener();
    }
}
