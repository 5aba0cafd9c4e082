// Stand-in for the Google Mobile Ads mediation load callback an RTB app-open callback reports to.
package app.ads3;

import com.google.android.gms.ads.internal.client.zze;

public interface AdLoadListener {
    void onLoaded();

    void onLoadFailed(int code, String message);

    void onLoadError(zze error);
}
