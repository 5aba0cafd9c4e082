// Stand-in for Material's Snackbar action click wrapper, under the shrunk name the code uses: runs
// the listener, then dismisses the snackbar with the action event.
package snackbar;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public ActionClickListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dispatchDismiss(1);
    }
}
