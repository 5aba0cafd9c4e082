// Stand-in for a Google Play services connection-failure callback, under the shrunk name the app uses.
package f7;

import com.google.android.gms.common.ConnectionResult;

public interface c_2 {
    void L(ConnectionResult result);
}
