// Stand-in for the Google Mobile Ads debug event logger: writes the event to the log.
package app.ads3;

import android.util.Log;

public final class AdEventLogger {
    public void log(AdEvent event) {
        Log.d("Ads", event.adType + " " + event.eventName + " adId=" + event.adId
                + (event.errorCode == null ? "" : " errorCode=" + event.errorCode));
    }
}
