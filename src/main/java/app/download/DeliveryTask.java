/*
 * One queued event for a download request, run on the main thread, that calls the matching
 * listener if one is set. Completion and error also remove the request from the shared map after
 * the listener runs, ending its tracking; start and pause keep it.
 */
package app.download;

import app.download.request.DownloadRequest;

/**
 * Tells a request's listeners of one event, on the callback (main) thread. kind 0 is completion,
 * 1 start, 2 pause, 3 error. A finished or failed request leaves the request map.
 */
public final class DeliveryTask implements Runnable {
    public final DownloadRequest request;
    public final int kind;
    public final DownloadError error;

    public DeliveryTask(DownloadRequest request, int kind) {
        this.request = request;
        this.kind = kind;
        this.error = null;
    }

    public DeliveryTask(DownloadRequest request, DownloadError error) {
        this.request = request;
        // This constructor always means an error, whatever error is passed.
        this.kind = 3;
        this.error = error;
    }

    @Override
    public void run() {
        final DownloadRequest request = this.request;
        switch (this.kind) {
            case 0:
                // Each listener is optional; a missing one skips the call but not the map removal.
                if (request.downloadListener != null) {
                    request.downloadListener.onDownloadComplete();
                }
                // Removal comes after the listener, so the listener still finds the request in the
                // map while it runs.
                DownloadRequestQueue.getInstance().requestMap.remove(request.id);
                return;
            case 1:
                if (request.startListener != null) {
                    request.startListener.onStartOrResume();
                }
                return;
            case 2:
                if (request.pauseListener != null) {
                    request.pauseListener.onPause();
                }
                return;
            // Any kind other than 0, 1 or 2 lands here; with the first constructor error is null,
            // so onError then gets null.
            default:
                if (request.downloadListener != null) {
                    request.downloadListener.onError(this.error);
                }
                DownloadRequestQueue.getInstance().requestMap.remove(request.id);
        }
    }
}
