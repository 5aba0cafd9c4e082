// Stand-in for AppLovin's internal activity-lifecycle helper, under the shrunk name the app uses:
// only its callback type is used.
package com.applovin.impl.sdk.utils;

import android.app.Activity;

public class b_2 {
    public interface a_2 {
        void onActivityCreated(Activity activity);
    }
}
