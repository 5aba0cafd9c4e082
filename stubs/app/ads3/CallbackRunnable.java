// Stand-in for a Google Mobile Ads callback wrapping a holder, under the shrunk name the app uses.
package app.ads3;

public final class CallbackRunnable implements Runnable {
    public CallbackRunnable(MultiTypePairHolder holder) {
    }

    /** Nothing in the tree says what the holder does when called back; running it does nothing. */
    @Override
    public void run() {
    }
}
