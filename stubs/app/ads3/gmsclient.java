// Stand-in for the Play services client pieces Google Mobile Ads' remote services use, under the shrunk names the app uses.
package app.ads3;

import com.google.android.gms.common.ConnectionResult;

public final class gmsclient {
    private gmsclient() {
    }

    public interface ConnectedListener {
    }

    public interface ConnectionFailureListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public abstract static class RequestProxy {
        public abstract boolean isConnected();
    }
}
