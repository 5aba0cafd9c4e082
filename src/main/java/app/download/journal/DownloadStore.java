/*
 * The operations the engine and InitTask use on the journal; InitTask pairs findOlderThan with
 * remove to drop stale records.
 */
package app.download.journal;

import java.util.List;

/**
 * The download journal: what a resumable download has saved so far, by request id.
 */
public interface DownloadStore {
    void insert(DownloadInfo info);

    void remove(int id);

    /** null when no record has this id. */
    DownloadInfo find(int id);

    void updateProgress(int id, long downloadedBytes, long lastModifiedAt);

    /** Records last modified at least this many days ago. */
    List<DownloadInfo> findOlderThan(int days);
}
