// Stand-in for a Google Mobile Ads remote listener interface, under the shrunk name the app uses.
package app.ads3;

import android.os.IInterface;

public interface RemoteListener extends IInterface {
}
