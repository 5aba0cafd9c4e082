// Stand-in for Google Mobile Ads' AppOpenAd, with the shrunk member names the app uses: a() loads,
// field a is the ad client (e1 shows), field b the presentation callback holding the full-screen callback.
// Inert: a load starts nothing and never calls back, so no instance ever reaches the app.
package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class AppOpenAd {
    public Client a;
    public Presentation b;

    /**
     * Ignores every argument and never calls callback, whereas the real load reports through it.
     */
    public static void a(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
    }

    public interface Client {
        void e1(IObjectWrapper activity, Presentation presentation) throws RemoteException;
    }

    public static class Presentation {
        public FullScreenContentCallback b;
    }
}
