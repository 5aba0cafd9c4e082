/*
 * An immutable snapshot of download progress, posted from the download thread to the main thread.
 */
package app.download;

/**
 * Bytes downloaded so far and the total (-1 when the server does not tell the length).
 */
public final class Progress {
    /**
     * With totalBytes -1 no percentage can be computed; callers should check it before dividing.
     */
    public final long currentBytes;
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
