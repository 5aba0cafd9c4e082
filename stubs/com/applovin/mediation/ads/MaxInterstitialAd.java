// Stand-in for AppLovin MAX's MaxInterstitialAd (inert: a load starts nothing and never calls back).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
    }

    public void setExtraParameter(String key, String value) {
    }

    public void loadAd() {
    }
}
