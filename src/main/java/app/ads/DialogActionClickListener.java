package app.ads;

import android.view.View;

import app.dialogs.DialogActionHandler;

/**
 * Forwards the action to the owner, then dismisses the dialog. Nothing happens when
 * dismissListener is null.
 */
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
            // dismissListener must be a DialogActionHandler. type 1 owners must be AdDialogOwner
            // and all others AdDialogOwner2, or the casts throw.
            switch (handler.type) {
                case 1:
                    ((AdDialogOwner) handler.owner).onDialogAction();
                    ((InterstitialDialog) handler.dialog).dismiss();
                    break;
                default:
                    ((AdDialogOwner2) handler.owner).onDialogAction();
                    ((InterstitialDialog) handler.dialog).dismiss();
                    break;
            }
        }
    }
}
