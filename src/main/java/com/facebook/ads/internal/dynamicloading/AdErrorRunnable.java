/*
 * Reports a load failure to an Audience Network ad listener. run() builds an AdError with code -1
 * and a message saying the dex asset could not be loaded, then passes it with the stored ad to
 * onError.
 */
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class AdErrorRunnable implements Runnable {
    public final Ad ad;
    public final AdListener listener;

    public AdErrorRunnable(AdListener adListener, Ad fbAd) {
        listener = adListener;
        ad = fbAd;
    }

    @Override
    public final void run() {
        AdError error =
                new AdError(
                        -1,
                        "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder.");
        listener.onError(ad, error);
    }
}
