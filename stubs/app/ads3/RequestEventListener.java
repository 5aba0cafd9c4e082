// Stand-in for a Google Mobile Ads load-end callback, under the shrunk name the app uses.
package app.ads3;

public interface RequestEventListener {
    void stop();
}
