/*
 * Client-side binder proxy that sends calls to a remote content-ad-loaded listener under that
 * listener's interface descriptor.
 */
package app.ads3;

import android.os.IBinder;

public final class ContentAdLoadedProxy extends BinderProxy implements ContentAdLoadedListener {
    public ContentAdLoadedProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener", 0);
    }
}
