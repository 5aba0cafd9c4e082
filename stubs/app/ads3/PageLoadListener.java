// Stand-in for the Google Mobile Ads web view page-load callback, under the shrunk name the app uses.
package app.ads3;

public interface PageLoadListener {
    void onLoadFinished(String url, int status, String detail, boolean done);
}
