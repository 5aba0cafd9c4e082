/*
 * Abstract BroadcastReceiver base that adds only DEFAULT_KIND, fixed at 0.
 */
package app.callscreen;

import android.content.BroadcastReceiver;

public abstract class BaseCallReceiver extends BroadcastReceiver {
    public static final int DEFAULT_KIND;

    static {
        DEFAULT_KIND = 0;
    }
}
