// Stand-in for a Google Mobile Ads load-start callback, under the shrunk name the app uses.
package app.ads3;

public interface LoadEventListener {
    void start();
}
