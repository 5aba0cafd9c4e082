// Stand-in for Google Mobile Ads' FullScreenContentCallback, under the shrunk name the app uses:
// G() dismissed, H(error) failed to show, I() shown. The stand-in SDK never calls it.
package e4;

import k6.a_2;

public abstract class d_2 {
    public void G() {
    }

    public void H(a_2 error) {
    }

    public void I() {
    }
}
