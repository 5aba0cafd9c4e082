// Stand-in for Google Mobile Ads' AdManagerInterstitialAd (the InterstitialAd an AdManagerAdRequest
// loads), with the shrunk member names the app uses: d() loads, b() sets the full-screen callback,
// c() shows. Inert: a load starts nothing and never calls back,
// so no instance ever reaches the app.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class AdManagerInterstitialAd {
    /**
     * Never calls callback, whereas the real load reports a loaded ad or a LoadAdError through it.
     */
    public static void d(Context context, String adUnitId, AdManagerAdRequest request, AdLoadCallback callback) {
    }

    public abstract void b(FullScreenContentCallback callback);

    public abstract void c(Activity activity);
}
