/*
 * Click handler for an InterstitialDialog action that hands control back to the waiting caller. It
 * reads the dialog's dismissListener; if one is set, it calls the owner's continue callback and
 * then dismisses the dialog held by the handler. When dismissListener is null, the click does
 * nothing and the dialog stays open.
 */
package app.ads;

import android.view.View;

import app.dialogs.DialogActionHandler;

public final class DialogActionClickListener implements View.OnClickListener {
    public final InterstitialDialog dialog;

    public DialogActionClickListener(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final InterstitialDialog dialog = this.dialog;
        DialogDelegate callback = dialog.dismissListener;
        if(callback != null) {
            DialogActionHandler handler = (DialogActionHandler) callback;
            // dismissListener must be a DialogActionHandler. The owner is the gate's continue
            // callback: an AdCloseCallback for type 1, a LifecycleCallback for all others.
            switch (handler.type) {
                case 1:
                    ((AdCloseCallback) handler.owner).b();
                    ((InterstitialDialog) handler.dialog).dismiss();
                    break;
                default:
                    ((LifecycleCallback) handler.owner).b();
                    ((InterstitialDialog) handler.dialog).dismiss();
                    break;
            }
        }
    }
}
