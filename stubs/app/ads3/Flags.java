// Stand-in for Google Mobile Ads' flag definitions, under the shrunk name the app uses.
package app.ads3;

public final class Flags {
    public static final Flag REPORT_OMID_ERRORS = new Flag(0, "ads:omid:report_errors", false);
    public static final Flag REPORT_SYNC_ENABLED = new Flag(0, "ads:report_sync:enabled", false);
    public static final Flag SIGNAL_REFRESH_ENABLED = new Flag(0, "ads:signal_refresh:enabled", false);
    public static final Flag SIGNAL_REFRESH_LIMIT = new Flag(1, "ads:signal_refresh:limit", 0);
    public static final Flag SIGNAL_TIMEOUT = new Flag(2, "ads:signal:timeout_ms", 1000L);
    public static final Flag rtbExtrasFlag = new Flag(0, "ads:rtb_extras:enabled", false);

    private Flags() {
    }
}
