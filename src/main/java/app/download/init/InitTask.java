/*
 * On run, asks the journal for records untouched for 30 days, then deletes each one's temp file
 * and removes its entry.
 */
package app.download.init;

import app.download.DownloadComponents;

import app.download.journal.DownloadInfo;
import app.download.journal.DownloadStore;

import java.io.File;

/**
 * Journal upkeep when the engine is set up: downloads left untouched for 30 days are given up,
 * their temp files deleted and their journal entries removed.
 */
public final class InitTask implements Runnable {
    @Override
    public void run() {
        final DownloadStore journal = DownloadComponents.INSTANCE.getJournal();
        for (DownloadInfo info : journal.findOlderThan(30)) {
            // The temp path is dirPath, a separator, fileName and .temp, so dir /d and file a.mp4
            // give /d/a.mp4.temp.
            final File temp = new File(info.dirPath + File.separator + info.fileName + ".temp");
            if (temp.exists()) {
                temp.delete();
            }
            // The entry is removed whether or not a temp file existed or was deleted.
            journal.remove(info.id);
        }
    }
}
