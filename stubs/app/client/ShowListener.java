// Stand-in for a Google Mobile Ads show listener, under the shrunk name the code uses.
package app.client;

public interface ShowListener {
    void onShow();
}
