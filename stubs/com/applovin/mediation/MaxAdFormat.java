// Stand-in for AppLovin MAX's MaxAdFormat: the banner format and its adaptive size (full width in dp
// or the width asked for, standard 50 dp height).
package com.applovin.mediation;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.applovin.sdk.AppLovinSdkUtils;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat(50);

    private final int height;

    private MaxAdFormat(int height) {
        this.height = height;
    }

    public AppLovinSdkUtils.Size getAdaptiveSize(Activity activity) {
        return getAdaptiveSize(-1, activity);
    }

    public AppLovinSdkUtils.Size getAdaptiveSize(int widthDp, Context context) {
        if (widthDp < 0) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            widthDp = (int) (metrics.widthPixels / metrics.density);
        }
        return new AppLovinSdkUtils.Size(widthDp, height);
    }
}
