/*
 * Delivers progress snapshots from the download thread to one listener on the main thread.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.download.request.DownloadRequest;

import app.download.Progress;

/**
 * Hands progress messages (what 1, obj a Progress) from the download thread to the listener on
 * the main thread.
 */
public final class ProgressHandler extends Handler {
    private final DownloadRequest.ProgressListener listener;

    public ProgressHandler(DownloadRequest.ProgressListener listener) {
        // Bound to the main looper, so it works even when created on a thread without a looper.
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // A message with what 1 must carry a Progress in obj, or the cast throws
            // ClassCastException.
            this.listener.onProgress((Progress) msg.obj);
        } else {
            // Other message codes are passed to Handler's default handling, which does nothing.
            super.handleMessage(msg);
        }
    }
}
