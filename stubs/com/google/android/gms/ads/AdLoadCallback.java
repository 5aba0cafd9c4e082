// Stand-in for Google Mobile Ads' full-screen ad load callback, with the shrunk member names
// the app uses: h(ad) loaded, f(error) failed. The stand-in SDK never calls it.
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public void h(Object ad) {
    }

    public void f(LoadAdError error) {
    }
}
