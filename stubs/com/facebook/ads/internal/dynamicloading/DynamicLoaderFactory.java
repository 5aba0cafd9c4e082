// Stand-in for Facebook Audience Network's DynamicLoaderFactory (inert: the loader does nothing and
// initialization starts nothing).
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DynamicLoaderFactory {
    public static final AtomicBoolean sInitializing = new AtomicBoolean();

    public static DynamicLoader doMakeLoader(Context context, boolean useBundledDex) {
        return new DynamicLoader();
    }

    /**
     * Ignores every argument and never calls listener, whereas Audience Network starts SDK
     * initialization here and reports the result.
     */
    public static void doCallInitialize(Context context, DynamicLoader loader, Throwable loaderException,
            boolean reportFailures, MultithreadedBundleWrapper settings, AudienceNetworkAds.InitListener listener) {
    }

    public static void setFallbackMode(boolean fallbackMode) {
    }

    public static String createErrorMessage(Throwable t) {
        return "Audience Network dex load failed: " + t;
    }

    public static AudienceNetworkAds.InitResult createErrorInitResult(final Throwable t) {
        return new AudienceNetworkAds.InitResult() {
            @Override
            public boolean isSuccess() {
                return false;
            }

            @Override
            public String getMessage() {
                return createErrorMessage(t);
            }
        };
    }
}
