// Stand-in for Google Mobile Ads' signal refresh scheduler, under the shrunk name the app uses.
package app.ads3;

public final class SignalRefreshTask {
    public adutil.SettingsSource source;
    /** Last fetched signals. */
    public volatile Object signals;
}
