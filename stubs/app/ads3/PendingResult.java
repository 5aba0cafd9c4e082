// Stand-in for a Google Mobile Ads pending result (source and value once set), under the shrunk name the app uses.
package app.ads3;

public final class PendingResult {
    public final Object source;
    public volatile Object value;

    public PendingResult(Object source) {
        this.source = source;
    }
}
