// Stand-in for AppLovin MAX's MaxAdFormat: the banner format and its adaptive size, of which the
// app reads only the height: the standard 50 dp.
package com.applovin.mediation;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.AppLovinSdkUtils;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat();

    public AppLovinSdkUtils.Size getAdaptiveSize(Activity activity) {
        return new AppLovinSdkUtils.Size(50);
    }

    /**
     * This stub always gives 50 whatever widthDp is, whereas MAX works out the adaptive height
     * from the width.
     */
    public AppLovinSdkUtils.Size getAdaptiveSize(int widthDp, Context context) {
        return new AppLovinSdkUtils.Size(50);
    }
}
