// Stand-in for Google Mobile Ads' AdListener, with the shrunk member names the app uses. The
// stand-in SDK never calls it: a() closed, b(error) failed to load, c() impression, d() loaded, t() clicked.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void b(LoadAdError error) {
    }

    public void c() {
    }

    public void d() {
    }

    public void t() {
    }
}
