// Stand-in for AppLovin MAX's MaxAppOpenAd (inert: a load starts nothing and never calls back,
// never ready, a show does nothing).
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdListener;

public class MaxAppOpenAd {
    public MaxAppOpenAd(String adUnitId, Context context) {
    }

    public void setListener(MaxAdListener listener) {
    }

    public void loadAd() {
    }

    public boolean isReady() {
        return false;
    }

    public void showAd(String placement) {
    }
}
