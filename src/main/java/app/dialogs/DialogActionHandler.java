/*
 * Carries what the house-ad dialog's close path needs: the callback to continue with, which kind
 * it is, and the dialog to close.
 */
package app.dialogs;

import app.ads.DialogDelegate;

/**
 * The close path of the house-ad dialog: owner is the gate's continue callback (type 1 an
 * AdCloseCallback from InterstitialHelper, type 2 a LifecycleCallback from InterstitialAdManager)
 * and dialog the InterstitialDialog to close.
 */
public final class DialogActionHandler implements DialogDelegate {
    /**
     * Typed as Object because the callback class depends on type; code that reads it must cast
     * according to type.
     */
    public final Object owner;
    public final int type;
    public final Object dialog;

    public DialogActionHandler(Object owner, int type, Object dialog) {
        this.owner = owner;
        this.type = type;
        this.dialog = dialog;
    }
}
