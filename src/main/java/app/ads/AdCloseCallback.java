/*
 * A single-method continuation that the interstitial flow calls once the user may proceed.
 */
package app.ads;

/**
 * Continues after an interstitial gate: InterstitialHelper calls b() when it moves the user on: at
 * once when no ad is held, as it shows one, or from the house-ad dialog's close button.
 */
public interface AdCloseCallback {
    void b();
}
