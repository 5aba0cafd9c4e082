/*
 * Runnable that, when run, starts a native ad load for the stored activity: kind 0 goes to
 * NativeAdManager's Google loader and any other kind goes to FacebookNativeAdManager.
 */
package app.ads;

import android.app.Activity;

public final class ActivityRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityRunnable(Activity activity,int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch(this.kind){
            case 0:
                NativeAdManager.loadGoogleNativeAd(this.activity);
                break;
            default:
                FacebookNativeAdManager.loadFacebookNativeAd(this.activity);
                break;
        }
    }
}
