/*
 * Click handler whose onClick does nothing when a view is tapped.
 */
package app.ui.actions;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
