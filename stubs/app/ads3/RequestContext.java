// Stand-in for the Google Mobile Ads RTB request context, under the shrunk name the app uses.
package app.ads3;

public final class RequestContext {
    public final AdFormatInfo formatInfo;
    public final AdUnitInfo unitInfo;
    public final SignalProvider signalProvider;
    public final int kind;
    public final Object extra;

    public RequestContext(AdFormatInfo formatInfo, AdUnitInfo unitInfo, SignalProvider signalProvider, int kind, Object extra) {
        this.formatInfo = formatInfo;
        this.unitInfo = unitInfo;
        this.signalProvider = signalProvider;
        this.kind = kind;
        this.extra = extra;
    }
}
