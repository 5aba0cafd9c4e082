// Stand-in for ExoPlayer's MediaSourceEventListener, under the shrunk name the app uses.
package app.ads3;

import java.io.IOException;

public interface MediaEventListener {
    /**
     * Abstract here; MediaSourceEventListener declares these as empty default methods.
     */
    void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData);

    void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData);

    void onLoadCanceled(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData);

    void onLoadError(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData, IOException error, boolean wasCanceled);

    void onMediaDataChanged(int windowIndex, PeriodId periodId, MediaData mediaData);
}
