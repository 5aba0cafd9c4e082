// Stand-in for Google Mobile Ads' ad manager client interface, under the shrunk name the app uses:
// k() answers the ad unit id.
package q6;

import android.os.RemoteException;

public interface f1_2 {
    String k() throws RemoteException;
}
