package app.recycler;

import android.view.View;

import app.download.request.DownloadRequest;

import app.download.DownloadError;
import app.download.Progress;

/**
 * Pairs the adapter with the row holder for the progress and download callbacks.
 */
public final class ListenerPair implements DownloadRequest.ProgressListener, DownloadRequest.CompletionListener {
    public final ThemeAdapter adapter;
    public final DownloadViewHolder holder;

    public ListenerPair(ThemeAdapter adapter, DownloadViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onProgress(Progress progress) {
        holder.progressIndicator.setProgress(progress.currentBytes, progress.totalBytes);
    }

    /**
     * The file is in place: the row drops its progress view and shows the thumbnail alone.
     */
    @Override
    public void onDownloadComplete() {
        holder.progressLayout.setVisibility(View.GONE);
    }

    /**
     * The row gets its download button back, so the user can try again.
     */
    @Override
    public void onError(DownloadError error) {
        holder.progressLayout.setVisibility(View.GONE);
        holder.downloadLayout.setVisibility(View.VISIBLE);
    }
}
