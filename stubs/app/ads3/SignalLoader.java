// Stand-in for a Google Mobile Ads signal loader, under the shrunk name the app uses.
package app.ads3;

public final class SignalLoader {
    /** A SignalRequest. */
    public Object request;
}
