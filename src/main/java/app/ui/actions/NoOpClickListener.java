package app.ui.actions;

import android.view.View;

/**
 * Click handler whose onClick ignores every click.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
