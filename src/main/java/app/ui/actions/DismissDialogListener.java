/*
 * Closes the image-source dialog, reaching it through the owning listener's activity, whose
 * pickImageDialog field is set before this is attached.
 */
package app.ui.actions;

import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final PickImageDialogListener owner;

    public DismissDialogListener(PickImageDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.pickImageDialog.dismiss();
    }
}
