/*
 * Click handler for the contact button of the block dialog. When PermissionHelper.isGranted
 * returns false, it calls requestPermission with code 1234 and leaves the dialog open. Otherwise
 * it opens the system phone-number picker, whose result returns to the block activity under
 * request code 3, and then dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import app.permissions.PermissionHelper;

public final class ContactPickClickListener implements View.OnClickListener {
    public final ShowBlockDialogClickListener owner;
    public final Dialog dialog;

    public ContactPickClickListener(ShowBlockDialogClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        if (!PermissionHelper.isGranted((owner.activity.getApplicationContext()))) {
            PermissionHelper.requestPermission(owner.activity, 1234);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            owner.activity.startActivityForResult(intent, 3);
            dialog.dismiss();
        }
    }
}
