// Stand-in for the Google Mobile Ads response details, under the shrunk name the app uses.
package app.ads3;

public final class ResponseDetails {
    public String label;
}
