// Stand-in for a Google Mobile Ads remote service client (BaseGmsClient shape), under the shrunk name the app uses.
package app.ads3;

import android.os.DeadObjectException;
import android.os.IInterface;

public abstract class ServiceClient {
    public abstract IInterface getService() throws DeadObjectException;
}
