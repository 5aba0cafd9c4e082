// Stand-in for ExoPlayer's posted media-data lambda, under the shrunk name the app uses.
package app.ads3;

import android.util.Pair;

public final class DispatchTask implements Runnable {
    public final MultiTypePairHolder holder;
    public final Pair pair;
    public final MediaData mediaData;

    public DispatchTask(MultiTypePairHolder holder, Pair pair, MediaData mediaData, int kind) {
        this.holder = holder;
        this.pair = pair;
        this.mediaData = mediaData;
    }

    @Override
    public void run() {
        ((EventDispatcher) holder.secondary).listener.onMediaDataChanged((Integer) pair.first, (PeriodId) pair.second, mediaData);
    }
}
