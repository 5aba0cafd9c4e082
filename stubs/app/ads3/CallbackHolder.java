// Stand-in for the Google Mobile Ads holder of a mediation load callback, under the shrunk name the app uses.
package app.ads3;

public final class CallbackHolder {
    /** An AdLoadListener. */
    public Object listener;
}
