/*
 * Binder interface with two ad callbacks: the ad was shown, or it failed with a reason.
 */
package app.ads3;

import android.os.IInterface;

public interface AdEventListener extends IInterface {

    void onAdShown();

    void onAdFailed(String reason);
}
