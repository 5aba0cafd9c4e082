// Stand-in for Play services' client connection callbacks as the code overrides them, under the
// shrunk name the code uses: dispatchRequest runs once connected, onConnectionSuspended when the
// connection drops.
package app.callbacks;

public interface ConnectionListener {
    void dispatchRequest();

    void onConnectionSuspended(int cause);
}
