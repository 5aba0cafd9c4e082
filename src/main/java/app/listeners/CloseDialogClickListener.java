/*
 * Click handler that dismisses its dialog; ShowBlockDialogClickListener attaches it to the
 * dialog's cancel button.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
