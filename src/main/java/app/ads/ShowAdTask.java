/*
 * A runnable that closes InterstitialHelper's loading dialog, runs the caller's continuation, then
 * hands the stored context, cast to Activity, to InterstitialHelper.interstitialLoader.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

/**
 * Posted by InterstitialHelper.showInterstitialAd (kind 14) once the loading dialog has shown for
 * its delay: closes the dialog, continues, then shows the held interstitial. context must be an
 * Activity.
 */
public final class ShowAdTask implements Runnable {
    public final AdCloseCallback callback;
    public final Context context;

    public ShowAdTask(AdCloseCallback callback, Context context, int kind) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        InterstitialHelper.loadingDialog.dismiss();
        // The continuation runs before the interstitial call, so the user has moved on by the time
        // the ad is handed its Activity.
        callback.b();
        InterstitialHelper.interstitialLoader.c((Activity) context);
    }
}
