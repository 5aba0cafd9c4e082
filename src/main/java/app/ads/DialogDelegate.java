package app.ads;

/**
 * What an InterstitialDialog's close button runs: a DialogActionHandler.
 */
public interface DialogDelegate {
}
