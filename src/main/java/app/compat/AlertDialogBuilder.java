package app.compat;

import android.content.Context;
import android.view.View;

/** The parameters a DialogWrapper builds its dialog from. */
public final class AlertDialogBuilder {
    public final Context context;
    /** The dialog's content view. */
    public View view;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }
}
