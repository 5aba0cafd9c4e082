// Stand-in for Google Mobile Ads' mediation adapter callback binder, under the shrunk name the app uses.
package app.ads3;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface MediationCallback {
    void reportError(zze error) throws RemoteException;

    void reportErrorMessage(String message) throws RemoteException;
}
