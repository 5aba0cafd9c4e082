// Stand-in for the Google Mobile Ads failure to process ad data, under the shrunk name the app uses.
package app.ads3;

public final class AdProcessException extends Exception {
    public AdProcessException(String message) {
        super(message);
    }
}
