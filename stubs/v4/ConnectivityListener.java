// Stand-in for Glide's connectivity listener, under the name the app uses.
package v4;

public interface ConnectivityListener {
    void onConnectivityChanged(boolean isConnected);
}
