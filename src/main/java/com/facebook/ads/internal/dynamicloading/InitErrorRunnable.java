/*
 * Delivers a failed initialization to a listener. run() wraps the stored throwable through
 * DynamicLoaderFactory.createErrorInitResult and calls onInitialized with the result.
 */
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.AudienceNetworkAds;

public final class InitErrorRunnable implements Runnable {
    public final Throwable error;
    public final AudienceNetworkAds.InitListener initListener;

    public InitErrorRunnable(AudienceNetworkAds.InitListener listener, Throwable thrown) {
        initListener = listener;
        error = thrown;
    }

    @Override
    public final void run() {
        AudienceNetworkAds.InitResult initError = DynamicLoaderFactory.createErrorInitResult(error);
        initListener.onInitialized(initError);
    }
}
