// Stand-in for ExoPlayer's posted load-event lambda, under the shrunk name the app uses.
package app.ads3;

import android.util.Pair;

public final class LoadEventTask implements Runnable {
    public final MultiTypePairHolder holder;
    public final Pair pair;
    public final LoadInfo loadInfo;
    public final MediaData mediaData;
    /** 0 started, 1 completed, 2 canceled. */
    public final int kind;

    public LoadEventTask(MultiTypePairHolder holder, Pair pair, LoadInfo loadInfo, MediaData mediaData, int kind) {
        this.holder = holder;
        this.pair = pair;
        this.loadInfo = loadInfo;
        this.mediaData = mediaData;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaEventListener listener = ((EventDispatcher) holder.secondary).listener;
        int windowIndex = (Integer) pair.first;
        PeriodId periodId = (PeriodId) pair.second;
        if (kind == 0) {
            listener.onLoadStarted(windowIndex, periodId, loadInfo, mediaData);
        } else if (kind == 1) {
            listener.onLoadCompleted(windowIndex, periodId, loadInfo, mediaData);
        } else {
            listener.onLoadCanceled(windowIndex, periodId, loadInfo, mediaData);
        }
    }
}
