// Stand-in for ExoPlayer's posted load-error lambda, under the shrunk name the app uses.
package app.ads3;

import android.util.Pair;

import java.io.IOException;

public final class LoadErrorTask implements Runnable {
    public final MultiTypePairHolder holder;
    public final Pair pair;
    public final LoadInfo loadInfo;
    public final MediaData mediaData;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadErrorTask(MultiTypePairHolder holder, Pair pair, LoadInfo loadInfo, MediaData mediaData, IOException error, boolean wasCanceled, int kind) {
        this.holder = holder;
        this.pair = pair;
        this.loadInfo = loadInfo;
        this.mediaData = mediaData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public void run() {
        ((EventDispatcher) holder.secondary).listener.onLoadError((Integer) pair.first, (PeriodId) pair.second, loadInfo, mediaData, error, wasCanceled);
    }
}
