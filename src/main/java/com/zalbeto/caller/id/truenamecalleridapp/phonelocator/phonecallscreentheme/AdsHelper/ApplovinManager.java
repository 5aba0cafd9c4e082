/*
 * Shows an AppLovin MAX app open ad each time the process comes to the foreground. The constructor
 * registers for process lifecycle events and starts the first load. onStart shows a ready ad or
 * loads another one. The hidden and display-failed callbacks reload so an ad is ready for the next
 * start, and the other listener callbacks do nothing.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.AdsHelper;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;

import app.ads2.AdConfig;

public class ApplovinManager implements LifecycleObserver, MaxAdListener {
    public final Context context;
    public final MaxAppOpenAd maxAppOpenAd;

    public ApplovinManager(Context context) {
        // Added before the fields are set. If the process is already started, the lifecycle
        // delivers ON_START inside addObserver while maxAppOpenAd is still null, and the null
        // check in onStart skips it.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.context = context;
        MaxAppOpenAd maxAppOpenAd = new MaxAppOpenAd(AdConfig.fallbackIdL0, context);
        this.maxAppOpenAd = maxAppOpenAd;
        maxAppOpenAd.setListener(this);

        maxAppOpenAd.loadAd();
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    public void onStart() {
        MaxAppOpenAd maxAppOpenAd = this.maxAppOpenAd;
        // The && stops at a null ad before the SDK is queried.
        if (maxAppOpenAd != null && AppLovinSdk.getInstance(this.context).isInitialized()) {
            if (maxAppOpenAd.isReady()) {
                maxAppOpenAd.showAd(AdConfig.fallbackIdL0);
                return;
            }
            maxAppOpenAd.loadAd();
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        this.maxAppOpenAd.loadAd();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
        this.maxAppOpenAd.loadAd();
    }
}
