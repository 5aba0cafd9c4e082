// Stand-in for Facebook Audience Network's AudienceNetworkAds (init does nothing).
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }

    /**
     * Nothing here takes this listener, whereas Audience Network's buildInitSettings builder
     * accepts one.
     */
    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }
}
