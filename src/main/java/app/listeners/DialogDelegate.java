package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * The cancel button of the block dialog: closes the dialog and nothing else.
 */
public final class DialogDelegate implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDelegate(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
