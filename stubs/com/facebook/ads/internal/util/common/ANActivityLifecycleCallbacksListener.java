// Stand-in for Facebook Audience Network's ANActivityLifecycleCallbacksListener (registers nothing).
package com.facebook.ads.internal.util.common;

import android.content.Context;

public final class ANActivityLifecycleCallbacksListener {
    public static void registerActivityCallbacks(Context context) {
    }
}
