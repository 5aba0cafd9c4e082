// Stand-in for Glide's connectivity monitor, under the name the app uses: connected is the last
// known state, checkConnected asks the system again and listener hears of changes. Nothing in the
// tree makes one, so checkConnected is declared only.
package connectivity;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;

public abstract class ConnectivityWatcher {
    public ConnectivityListener listener;
    public boolean connected;

    public abstract boolean checkConnected();
}
