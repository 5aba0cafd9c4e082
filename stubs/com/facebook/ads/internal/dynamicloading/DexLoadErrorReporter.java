// Stand-in for Facebook Audience Network's DexLoadErrorReporter (reports nothing).
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

public final class DexLoadErrorReporter {
    public static void reportDexLoadingIssue(Context context, String message, double samplingRate) {
    }
}
