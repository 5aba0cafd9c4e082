// Stand-in for Google Mobile Ads' settings manager (the state behind MobileAds initialisation),
// under the shrunk name the app uses: a lock, the queued completion listeners, the initialising /
// initialised flags, a second lock, the settings client and the request configuration. Inert:
// initialisation does nothing, so it never completes and no listener is called.
package q6;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.internal.client.zzff;

import java.util.ArrayList;
import java.util.HashMap;

import app.ads3.nk;

public final class g2_2 {
    private static g2_2 instance;

    public final Object a = new Object();
    public final ArrayList<Object> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Client f;
    public final RequestConfiguration g = new RequestConfiguration(-1, -1);

    public static synchronized g2_2 c() {
        if (instance == null) {
            instance = new g2_2();
        }
        return instance;
    }

    /** Connects the settings client once. */
    public void a(Context context) {
        if (f == null) {
            f = new Client();
        }
    }

    /** The initialisation status: no adapter was initialised. */
    public InitializationStatus b() {
        return HashMap::new;
    }

    /** Starts the SDK's initialisation; the inert stand-in starts nothing. */
    public void e(Context context) {
    }

    /** The settings client; it drops what it is given. */
    public static final class Client {
        public void W2(f2_2 listener) throws RemoteException {
        }

        public void W(nk adapterCreator) throws RemoteException {
        }

        public void E1(zzff requestConfiguration) throws RemoteException {
        }
    }
}
