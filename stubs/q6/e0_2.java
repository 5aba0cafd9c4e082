// Stand-in for Google Mobile Ads' native ad loader builder client, under the shrunk name the app
// uses. Inert: listeners and options are dropped, and k() builds a loader that loads nothing.
package q6;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbfw;

import app.ads3.qh;

public class e0_2 {
    public void x0(qh listener) throws RemoteException {
    }

    public void f3(s2_2 listener) throws RemoteException {
    }

    public void e2(zzbfw options) throws RemoteException {
    }

    public k2_2 k() throws RemoteException {
        return new k2_2(new l2_2());
    }
}
