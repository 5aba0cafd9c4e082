package app.ads;

/**
 * Continues after an interstitial gate: InterstitialHelper calls b() once the ad is closed, or at
 * once when no ad is shown.
 */
public interface AdCloseCallback {
    void b();
}
