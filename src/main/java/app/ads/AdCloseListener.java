/*
 * One-method callback that the ad code invokes when an ad closes, fails to show, or was never
 * ready, so the caller can continue.
 */
package app.ads;

public interface AdCloseListener {
    void onAdClosed();
}
