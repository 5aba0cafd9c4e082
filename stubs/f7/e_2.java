// Stand-in for Google Play services' BaseGmsClient, under the shrunk name the app uses: p gives the
// connected service interface.
package f7;

import android.os.IInterface;

public abstract class e_2 implements g_2 {
    public abstract IInterface p();
}
