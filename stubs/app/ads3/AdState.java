// Stand-in for a Google Mobile Ads event state, under the shrunk name the app uses.
package app.ads3;

public final class AdState {
    public boolean handled;
}
