/*
 * One static helper that sets a LinearLayout's background from a drawable resource.
 */
package app.ui.util;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

/**
 * Small view helpers of the photo dialer's screens.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setBackground(Context context, int drawableRes, LinearLayout view) {
        // ContextCompat.getDrawable resolves the drawable with the context's theme; an unknown id
        // throws Resources.NotFoundException.
        view.setBackground(ContextCompat.getDrawable(context, drawableRes));
    }
}
