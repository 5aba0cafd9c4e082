// Stand-in for Google Mobile Ads' RTB signal loader base, under the shrunk name the app uses.
package app.ads3;

import android.os.Bundle;

public abstract class SignalLoaderBase {
    public abstract PendingResult generateSignals(AdRequestInfo request, Bundle bundle, AdUnitInfo unitInfo, AdFormatInfo formatInfo);
}
