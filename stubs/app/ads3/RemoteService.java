// Stand-in for a Google Mobile Ads remote service interface, under the shrunk name the app uses.
package app.ads3;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
