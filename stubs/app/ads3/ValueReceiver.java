// Stand-in for a Google Mobile Ads value consumer, under the shrunk name the app uses.
package app.ads3;

public interface ValueReceiver {
    void receive(Object value);
}
