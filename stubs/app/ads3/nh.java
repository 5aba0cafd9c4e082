// Stand-in for Google Mobile Ads' native ad delegate, under the shrunk name the app uses: k0()
// headline, d0() media content.
package app.ads3;

import android.os.IInterface;
import android.os.RemoteException;

public interface nh {
    String k0() throws RemoteException;

    IInterface d0() throws RemoteException;
}
