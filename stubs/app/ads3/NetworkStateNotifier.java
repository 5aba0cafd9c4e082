// Stand-in for a merged class: Tink's HMAC key spec (algorithm, key) and ExoPlayer's NetworkTypeObserver
// (current network type), under the shrunk name the app uses.
package app.ads3;

import java.security.Key;

public final class NetworkStateNotifier {
    public String algorithm;
    public Key key;
    /** ExoPlayer C.NETWORK_TYPE_* code. */
    public int networkType;

    public static void updateNetworkType(int networkType, NetworkStateNotifier notifier) {
        synchronized (notifier) {
            // Stores only; NetworkTypeObserver also notifies its listeners of a change.
            notifier.networkType = networkType;
        }
    }
}
