package app.ads;

/**
 * The callback InterstitialAdManager takes: b() moves the user on, as for AdCloseCallback.
 */
public interface LifecycleCallback extends AdCloseCallback {
}
