package app.ads;

/**
 * The callback InterstitialAdManager takes: b() continues after its ad, as for AdCloseCallback.
 */
public interface LifecycleCallback extends AdCloseCallback {
}
