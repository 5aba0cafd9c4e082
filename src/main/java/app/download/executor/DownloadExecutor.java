/*
 * Lazily creates one shared DownloadExecutor on the first getInstance call; the synchronized
 * getter keeps two concurrent first calls from building two.
 */
package app.download.executor;

/**
 * Holds the engine's one set of executors.
 */
public final class DownloadExecutor {
    private static DownloadExecutor instance;

    public final ExecutorSupplier executors = new ExecutorSupplier();

    public static synchronized DownloadExecutor getInstance() {
        if (instance == null) {
            instance = new DownloadExecutor();
        }
        return instance;
    }
}
