// Stand-in for Google Play services' telemetry-service proxy, under the shrunk name the app uses.
package g7;

import android.os.IBinder;

public final class a_2 extends app.ads3.r9_2 {
    public a_2(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
