// Stand-in for Glide's connectivity monitor, under the name the app uses: connected is the last
// known state, checkConnected asks the system again and listener hears of changes.
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import v4.ConnectivityListener;

public class ConnectivityWatcher {
    public final Context context;
    public final ConnectivityListener listener;
    public boolean connected;

    public ConnectivityWatcher(Context context, ConnectivityListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public boolean checkConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        try {
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (RuntimeException e) {
            // Without the network-state permission the state is unknown; assume connected.
            return true;
        }
    }
}
