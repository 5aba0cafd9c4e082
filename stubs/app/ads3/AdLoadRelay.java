// Stand-in for the Google Mobile Ads receiver of forwarded load results, under the shrunk name the app uses.
package app.ads3;

import com.google.android.gms.ads.LoadAdError;

public interface AdLoadRelay {
    void onAdReady(LoadedAd ad, String key, String label);

    void onAdVariantReady(LoadedAdVariant ad, String key, String label);

    void onLoadFailed(String error, String label);

    static String describe(LoadAdError error) {
        return String.valueOf(error);
    }
}
