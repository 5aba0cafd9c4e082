// Stand-in for AppLovin's internal logger, under the shrunk name the app uses.
package com.applovin.impl.sdk;

import android.util.Log;

public class y_2 {
    public void b(String tag, String message) {
        Log.i(tag, message);
    }

    public void c(String tag, String message) {
        Log.e(tag, message);
    }
}
