/*
 * Click handler that closes the dialog passed to its constructor by calling dismiss on each tap.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class HideDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public HideDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
