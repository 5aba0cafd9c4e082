package app.recycler;

/**
 * Pairs the adapter with the row holder for the progress and download callbacks.
 */
public final class ListenerPair {
    public final ThemeAdapter adapter;
    public final DownloadViewHolder holder;

    public ListenerPair(ThemeAdapter adapter, DownloadViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
