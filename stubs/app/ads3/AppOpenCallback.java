// Stand-in for Google Mobile Ads' RTB IAppOpenCallback, under the shrunk name the app uses.
package app.ads3;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AppOpenCallback extends IInterface {
    void reportFailure(String message);

    void reportLoaded(zze errorParcel);
}
