// Stand-in for Google Mobile Ads' FullScreenContentCallback, with the shrunk member names the app
// uses: G() dismissed, H(error) failed to show, I() shown. The stand-in SDK never calls it.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void G() {
    }

    public void H(AdError error) {
    }

    public void I() {
    }
}
