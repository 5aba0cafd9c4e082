/*
 * Holds the mutable state of one download run, plus the steps DownloadTask calls on it. These
 * steps read and write the resume journal through DownloadComponents, restart the request when the
 * server's entity has changed, post progress to a handler, and force the temp file to disk. The
 * task fills in connection, responseCode, etag, tempPath and output as it goes, and these methods
 * read those fields. Journal progress is written only while resumed is true.
 */
package app.download;

import android.os.Handler;

import app.download.request.DownloadRequest;



import app.download.journal.DownloadInfo;
import app.download.journal.DownloadStore;

import app.download.client.DownloadConnection;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;


/**
 * Per-run state for one DownloadTask. lastSyncBytes and lastSyncTime (ms) are the byte count and
 * the time of the last sync.
 */
public final class DownloadSession
{
    public final DownloadRequest request;
    public InputStream inputStream;
    public FileOutput output;
    /**
     * Set when the response is 206. Only then are synced byte counts written to the journal and a
     * missing journal entry created.
     */
    public boolean resumed;
    /**
     * Expected total in bytes, taken from the journal or Content-Length; -1 when the header is
     * absent or not a number.
     */
    public long totalLength;
    /**
     * Partial file path: the final path plus ".temp". It must be set before deleteTemp runs, since
     * new File(null) throws NullPointerException.
     */
    public String tempPath;
    /**
     * ETag of the current response; revalidate compares it with the value stored in the journal.
     */
    public String etag;
    public long lastSyncTime;
    public long lastSyncBytes;
    public DownloadConnection connection;
    public ProgressHandler listener;
    public int responseCode;
    
    public DownloadSession(final DownloadRequest request) {
        this.request = request;
    }
    
    /**
     * Reads a non-null stream line by line to its end and discards the text. All read and close
     * errors are swallowed, so callers never fail because of this step.
     */
    public static void drain(final InputStream inputStream) {
        if (inputStream != null) {
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                while (bufferedReader.readLine() != null) {
                }
            }
            catch (IOException ex) {
            }
            finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    }
                    catch (NullPointerException | IOException ex2) {
                    }
                }
            }
        }
    }
    
    /**
     * Returns false and changes nothing unless the response was 416, or both the new and the
     * stored ETag are non-null and differ. For example, stored "a" with new "b" restarts, but
     * stored "a" with new null does not. On a restart it drops any journal entry, deletes the temp
     * file and zeroes both byte counts. It then opens a new connection and follows redirects, so
     * the caller must treat the old entry as gone.
     */
    public final boolean revalidate(final DownloadInfo downloadInfo) throws IOException, IllegalAccessException {
        if (this.responseCode != 416 && (this.etag == null || downloadInfo == null || downloadInfo.etag == null || downloadInfo.etag.equals(this.etag))) {
            return false;
        }
        final DownloadComponents components = DownloadComponents.INSTANCE;
        final DownloadRequest request = this.request;
        if (downloadInfo != null) {
            components.getJournal().remove(request.id);
        }
        this.deleteTemp();
        request.downloadedBytes = 0L;
        request.totalBytes = 0L;
        this.connection = components.newConnection();
        this.connection.connect(request);
        this.connection = DownloadUtils.resolveRedirects(this.connection, request);
        this.responseCode = this.connection.getResponseCode();
        return true;
    }
    
    /**
     * Closes the input stream first. Then, for a non-null output, it syncs through syncFile before
     * closing the buffered stream and the random-access file, so buffered bytes are flushed before
     * close. Each failure is printed rather than thrown.
     */
    public final void closeStreams(final FileOutput output) {
        final DownloadConnection connection = this.connection;
        final InputStream inputStream = this.inputStream;
        if (inputStream != null) {
            try {
                inputStream.close();
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        if (output != null) {
            try {
                this.syncFile(output);
            }
            catch (Exception ex2) {
                ex2.printStackTrace();
            }
            finally {
                try {
                    ((BufferedOutputStream) output.bufferedOutputStream).close();
                    ((RandomAccessFile) output.randomAccessFile).close();
                }
                catch (IOException ex3) {
                    ex3.printStackTrace();
                }
            }
        }
    }
    
    /**
     * Builds a new journal entry from the request's current id, URL, paths and downloadedBytes,
     * plus this run's etag and totalLength, stamped with the current time.
     */
    public final void saveEntry() {
        final DownloadInfo downloadInfo = new DownloadInfo();
        final DownloadRequest request = this.request;
        downloadInfo.id = request.id;
        downloadInfo.url = request.url;
        downloadInfo.etag = this.etag;
        downloadInfo.dirPath = request.dirPath;
        downloadInfo.fileName = request.fileName;
        downloadInfo.downloadedBytes = request.downloadedBytes;
        downloadInfo.totalBytes = this.totalLength;
        downloadInfo.lastModifiedAt = System.currentTimeMillis();
        DownloadComponents.INSTANCE.getJournal().insert(downloadInfo);
    }
    
    public final void deleteTemp() {
        final File file = new File(this.tempPath);
        if (file.exists()) {
            file.delete();
        }
    }
    
    public final DownloadInfo loadEntry() {
        return DownloadComponents.INSTANCE.getJournal().find(this.request.id);
    }
    
    /**
     * Status 5 suppresses the message. Otherwise, when a handler was attached, a message with what
     * 1 carries a Progress of downloaded and total bytes to the handler's thread.
     */
    public final void notifyProgress() {
        final DownloadRequest request = this.request;
        if (request.status != 5) {
            final Handler listener = this.listener;
            if (listener != null) {
                listener.obtainMessage(1, new Progress(request.downloadedBytes, this.totalLength)).sendToTarget();
            }
        }
    }
    
    /**
     * Flushes the buffer, then forces the bytes to the device with FileDescriptor.sync. The
     * journal's downloadedBytes is updated only if that succeeded and the response was resumable,
     * so the journal never records unsynced bytes.
     */
    public final void syncFile(final FileOutput output) {
        boolean b;
        try {
            ((BufferedOutputStream) output.bufferedOutputStream).flush();
            ((FileDescriptor) output.fileDescriptor).sync();
            b = true;
        }
        catch (IOException ex) {
            ex.printStackTrace();
            b = false;
        }
        if (b && this.resumed) {
            final DownloadStore journal = DownloadComponents.INSTANCE.getJournal();
            final DownloadRequest request = this.request;
            journal.updateProgress(request.id, request.downloadedBytes, System.currentTimeMillis());
        }
    }
    
    public final void syncIfNeeded(final FileOutput output) {
        final long downloadedBytes = this.request.downloadedBytes;
        final long currentTimeMillis = System.currentTimeMillis();
        // Both limits must be exceeded: more than 65536 bytes and more than 2000 ms since the last
        // sync. For example, 100000 bytes downloaded with the last sync at 30000 bytes and 2500 ms
        // ago gives 70000 > 65536 and 2500 > 2000, so it syncs.
        if (downloadedBytes - this.lastSyncBytes > 64L * 1024L && currentTimeMillis - this.lastSyncTime > 2000L) {
            this.syncFile(output);
            this.lastSyncBytes = downloadedBytes;
            this.lastSyncTime = currentTimeMillis;
        }
    }
}
