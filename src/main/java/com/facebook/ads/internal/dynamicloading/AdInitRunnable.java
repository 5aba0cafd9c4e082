/*
 * Runs Audience Network initialization. It registers activity lifecycle callbacks, then tries up
 * to three times to build a DynamicLoader, sleeping 200 ms between failed attempts. It passes
 * either the loader or the last error to DynamicLoaderFactory.doCallInitialize, and only then
 * clears the factory's sInitializing flag.
 */
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;
import com.facebook.ads.internal.util.common.ANActivityLifecycleCallbacksListener;

public final class AdInitRunnable implements Runnable {
    public final Context context;
    public final boolean reportFailures;
    public final MultithreadedBundleWrapper bundleWrapper;
    public final AudienceNetworkAds.InitListener initListener;

    public AdInitRunnable(
            Context context,
            MultithreadedBundleWrapper bundleWrapper,
            AudienceNetworkAds.InitListener initListener,
            boolean reportFailures) {
        this.context = context;
        this.reportFailures = reportFailures;
        this.bundleWrapper = bundleWrapper;
        this.initListener = initListener;
    }

    @Override
    public final void run() {
        ANActivityLifecycleCallbacksListener.registerActivityCallbacks(context);
        DynamicLoader loader;
        Throwable loaderException;
        // Locking on DynamicLoaderFactory.class serializes loader creation with other code
        // synchronized on the same class object. The 200 ms sleeps happen while the lock is held.
        synchronized (DynamicLoaderFactory.class) {
            loader = null;
            loaderException = null;
            for (int attempt = 0; attempt < 3; ++attempt) {
                try {
                    loader = DynamicLoaderFactory.doMakeLoader(context, false);
                    loaderException = null;
                    break;
                } catch (Throwable t) {
                    loader = null;
                    loaderException = t;
                    // The third failure (attempt 2) skips the sleep. When reportFailures is false,
                    // the error is reported with 0.1 as the last argument and fallback mode is
                    // switched on. When it is true, the error is only passed on below.
                    if (attempt == 2) {
                        if (!reportFailures) {
                            DexLoadErrorReporter.reportDexLoadingIssue(
                                    context,
                                    DynamicLoaderFactory.createErrorMessage(loaderException),
                                    0.1);
                            DynamicLoaderFactory.setFallbackMode(true);
                        }
                    } else {
                        // take a nap for 200ms
                        SystemClock.sleep(200L);
                    }
                }
            }
        }

        // loader is null and loaderException is non-null exactly when all three attempts failed.
        DynamicLoaderFactory.doCallInitialize(
                context, loader, loaderException, reportFailures, bundleWrapper, initListener);
        // If doCallInitialize throws, this line is not reached and the flag stays set.
        DynamicLoaderFactory.sInitializing.set(false);
    }
}
