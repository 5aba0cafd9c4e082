/*
 * Built from DownloadRequestParams, then given its id, status and listeners by the caller. The
 * deliver methods hand events to DeliveryTask on the shared callback executor, so listeners run on
 * the main thread while status may be changed from download threads.
 */
package app.download.request;

import app.download.executor.DownloadExecutor;

import app.download.DeliveryTask;

import app.download.DownloadError;
import app.download.Progress;

/**
 * One download: what to fetch and where, its state and its listeners. status is 1 queued, 2
 * running, 3 paused, 4 completed, 5 cancelled, 6 failed (the numbering of
 * util.ValueUtils.getStateName). Listener calls reach the main thread through the callback
 * executor.
 */
public final class DownloadRequest {
    public String url;
    public final String dirPath;
    public final String fileName;
    // The hash code of the MD5 hex of url, dirPath and fileName, set by the caller; it keys the
    // request map and the journal.
    public int id;
    /**
     * volatile, so a status written on one thread, such as cancelled (5), is seen by the deliver
     * checks on another.
     */
    public volatile int status;
    public int sequenceNumber;
    public int attempts;
    public long downloadedBytes;
    public long totalBytes;
    public StartListener startListener;
    public PauseListener pauseListener;
    public ProgressListener progressListener;
    public CompletionListener downloadListener;

    /**
     * Copies the three target values; url stays writable afterwards while dirPath and fileName are
     * fixed.
     */
    public DownloadRequest(DownloadRequestParams params) {
        this.url = params.url;
        this.dirPath = params.dirPath;
        this.fileName = params.fileName;
    }

    public void deliverStartEvent() {
        // A cancelled request gets no start event.
        if (this.status != 5) {
            DownloadExecutor.getInstance().executors.callbackExecutor.execute(new DeliveryTask(this, 1));
        }
    }

    /**
     * Marks the request failed (6) and tells the download listener, unless it was cancelled.
     */
    public void deliverError(DownloadError error) {
        // Checking for cancelled first keeps a cancel from being overwritten by failed (6).
        if (this.status != 5) {
            this.status = 6;
            DownloadExecutor.getInstance().executors.callbackExecutor.execute(new DeliveryTask(this, error));
        }
    }

    public interface StartListener {
        void onStartOrResume();
    }

    public interface PauseListener {
        void onPause();
    }

    public interface ProgressListener {
        void onProgress(Progress progress);
    }

    public interface CompletionListener {
        void onDownloadComplete();

        void onError(DownloadError error);
    }
}
