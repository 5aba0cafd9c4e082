/*
 * Click handler for the add-contact button of the block dialog. It dismisses that dialog, then
 * starts TCSDA_ActCall_Block_Contact from the block activity held by the owning
 * ShowBlockDialogClickListener.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActCall_Block_Contact;

public final class OpenBlockContactClickListener implements View.OnClickListener {
    public final ShowBlockDialogClickListener owner;
    public final Dialog dialog;

    public OpenBlockContactClickListener(ShowBlockDialogClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the launch so the dialog is already gone when the user returns.
        dialog.dismiss();
        Intent intent = new Intent(owner.activity, TCSDA_ActCall_Block_Contact.class);
        owner.activity.startActivity(intent);
    }
}
