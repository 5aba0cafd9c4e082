// Stand-in for the Play services binder proxy base (remote binder c, interface descriptor d), under the shrunk name the app uses.
package app.ads3;

import android.os.IBinder;
import android.os.IInterface;

public class r9_2 implements IInterface {
    public final IBinder c;
    public final String d;

    public r9_2(IBinder c, String d) {
        this.c = c;
        this.d = d;
    }

    @Override
    public IBinder asBinder() {
        return c;
    }
}
