/*
 * Satisfies the journal interface while storing nothing: writes are ignored and reads report no
 * records.
 */
package app.download;

import app.download.journal.DownloadInfo;
import app.download.journal.DownloadStore;

import java.util.Collections;
import java.util.List;

/**
 * A journal that keeps nothing, used by DownloadComponents when no journal was set, so downloads run
 * without resume records.
 */
public final class NoOpDownloadStore implements DownloadStore {

    @Override
    public void insert(DownloadInfo info) {
    }

    @Override
    public void remove(int id) {
    }

    @Override
    public DownloadInfo find(int id) {
        // No record is ever found, so no download can resume from stored progress.
        return null;
    }

    @Override
    public void updateProgress(int id, long downloadedBytes, long lastModifiedAt) {
    }

    @Override
    public List<DownloadInfo> findOlderThan(int days) {
        // Always empty, so cleanup of old records never finds anything to remove.
        return Collections.emptyList();
    }
}
