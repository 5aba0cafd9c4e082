// Stand-in for a Google Mobile Ads listener binder proxy, under the shrunk name the app uses.
package app.ads3;

import android.os.IBinder;

public class ListenerProxy extends BinderProxy implements RemoteListener {
    public ListenerProxy(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
