// Stand-in for a Google Mobile Ads result listener, under the shrunk name the app uses.
package app.ads3;

public interface ResultListener {
    void onResult(ResultSource source, Object value, Throwable error);
}
