/*
 * Holds a single wrapper around the process-wide local broadcast manager, used to register and
 * unregister in-process receivers. The shared instance is created by callers, not by this class,
 * which is why the lock is public.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The app's in-process broadcasts (the set-theme screen's download receiver): one shared instance,
 * created under lock by its users, over the local broadcast manager.
 */
public final class LocalBroadcasts {
    /**
     * Callers synchronize on this object, test instance for null and assign it inside the same
     * block, so two threads never build two wrappers.
     */
    public static final Object lock = new Object();
    public static LocalBroadcasts instance;

    public final LocalBroadcastManager manager;

    public LocalBroadcasts(Context context) {
        // LocalBroadcastManager.getInstance keeps one manager per process, so wrappers built from
        // different contexts still deliver to the same receivers.
        this.manager = LocalBroadcastManager.getInstance(context);
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }
}
