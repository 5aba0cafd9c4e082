/*
 * Process-wide settings and shared parts of the download engine, read through INSTANCE. The
 * journal and the connection field are created lazily with double-checked locking on the class.
 */
package app.download;

import app.download.journal.DownloadStore;

import app.download.client.DownloadConnection;

/**
 * The download engine's settings (timeouts in ms, User-Agent) and its parts: the journal and the
 * connections.
 */
public final class DownloadComponents
{
    public static final DownloadComponents INSTANCE = new DownloadComponents();

    /**
     * Both timeouts stay 0 until set, and URLConnection treats 0 as no timeout at all.
     */
    public int connectTimeout;
    public int readTimeout;
    public String userAgent;
    public DownloadConnection connection;
    /**
     * volatile makes the store assigned inside the lock visible, fully built, to threads that read
     * it without the lock.
     */
    public volatile DownloadStore journal;
    
    public final DownloadStore getJournal() {
        if (this.journal == null) {
            // The field is checked again under the class lock, so concurrent first callers create
            // only one store.
            synchronized (DownloadComponents.class) {
                if (this.journal == null) {
                    this.journal = new NoOpDownloadStore();
                }
            }
        }
        return this.journal;
    }
    
    public final DownloadConnection newConnection() {
        if (this.connection == null) {
            synchronized (DownloadComponents.class) {
                if (this.connection == null) {
                    this.connection = new DownloadConnection();
                }
            }
        }
        // Each call returns a new DownloadConnection. The cached instance is only checked for
        // null, so two downloads never share a connection object.
        this.connection.getClass();
        return new DownloadConnection();
    }
}
