// Stand-in for the Google Mobile Ads RTB request context, under the shrunk name the app uses.
package app.ads3;

public final class RequestContext {
    public RequestContext(AdFormatInfo formatInfo, AdUnitInfo unitInfo, SignalProvider signalProvider, int kind, Object extra) {
    }
}
