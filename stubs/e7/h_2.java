// Stand-in for Google Play services' OnConnectionFailedListener, under the shrunk name the app uses.
package e7;

import com.google.android.gms.common.ConnectionResult;

public interface h_2 {
    void L(ConnectionResult result);
}
