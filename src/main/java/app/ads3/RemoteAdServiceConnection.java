/*
 * Base for a remote ad service connection. A connection failure is logged and turned into a
 * RemoteServiceException on resultHolder. destroy marks the object destroyed and disconnects the
 * client when it is connected or still connecting.
 */
package app.ads3;

import android.content.Context;
import android.os.Binder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Abstract base for connecting to a remote GMS ad service.
 */
public abstract class RemoteAdServiceConnection implements gmsclient.ConnectedListener, gmsclient.ConnectionFailureListener {

    public AdServiceClient adService;
    public Context context;
    public Looper looper;
    public ScheduledExecutorService scheduler;
    /**
     * Carries the connection outcome, and onConnectionFailed fails it with the formatted error
     * code.
     */
    public final SettableResult resultHolder = new SettableResult();
    public boolean connecting = false;
    public boolean destroyed = false;

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // Locale.US keeps the digits of the error code in ASCII whatever the device locale is.
        String str = String.format(Locale.US, "Remote ad service connection failed, cause: %d.", Integer.valueOf(connectionResult.getErrorCode()));
        adutil.AppLog.error(str);
        this.resultHolder.fail(new RemoteServiceException(str));
    }

    /**
     * Synchronized, so setting the flag and disconnecting happen under the instance lock. With no
     * client yet, only the flag is set.
     */
    public final synchronized void destroy() {
        this.destroyed = true;
        gmsclient.RequestProxy client = this.adService;
        if (client == null) {
            return;
        }
        if (client.isConnected() || this.adService.isConnecting()) {
            this.adService.disconnect();
        }
        Binder.flushPendingCommands();
    }
}
