// Stand-in for a Google Mobile Ads listener notification, under the shrunk name the app uses.
package app.ads3;

public interface Notifiable {
    void notifyListener();
}
