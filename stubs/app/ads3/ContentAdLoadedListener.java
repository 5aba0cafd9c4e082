// Stand-in for Google Mobile Ads' IOnContentAdLoadedListener, under the shrunk name the app uses.
package app.ads3;

import android.os.IInterface;

public interface ContentAdLoadedListener extends IInterface {
}
