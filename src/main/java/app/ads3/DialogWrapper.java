package app.ads3;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.compat.AlertDialogBuilder;

/** Builds an alert dialog around the content view set in its params. */
public final class DialogWrapper {
    public final AlertDialogBuilder params;

    public DialogWrapper(Context context) {
        this.params = new AlertDialogBuilder(context);
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(params.context).setView(params.view).create();
    }
}
