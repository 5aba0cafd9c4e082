// Stand-in for the Google Mobile Ads signal service client. Inert: connect() contacts no ad service and never calls back.
package app.ads3;

import android.content.Context;
import android.os.Looper;

public final class SignalServiceClient extends AdServiceClient {
    public SignalServiceClient(Context context, Looper looper, gmsclient.ConnectedListener connectedListener,
            gmsclient.ConnectionFailureListener failureListener) {
    }

    public void connect() {
    }
}
