// Stand-in for the Google Mobile Ads holder of a native ad listener, under the shrunk name the app uses.
package app.ads3;

public final class NativeAdHolder {
    /** A RemoteListener proxy. */
    public Object listener;
}
