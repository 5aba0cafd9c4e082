// Stand-in for Google Mobile Ads' rewarded ad load callback stub, under the shrunk name the app uses.
package app.ads3;

import com.google.android.gms.ads.internal.client.zze;

public abstract class AdLoadListenerBase {
    public abstract void onAdLoaded();

    public abstract void onAdFailedToLoad(zze error);

    public abstract void onAdFailedToLoadWithCode(int code);
}
