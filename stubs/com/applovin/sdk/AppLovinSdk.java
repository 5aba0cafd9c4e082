// Stand-in for AppLovin's AppLovinSdk (init does nothing; never initialized).
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    private AppLovinSdk() {
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Never calls listener, whereas AppLovin calls onSdkInitialized once initialization completes.
     */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
    }

    public boolean isInitialized() {
        return false;
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
