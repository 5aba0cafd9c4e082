// Stand-in for a TextView helper of androidx, under the shrunk name the app uses.
package y0;

import android.widget.TextView;

public final class i_2 {
    public i_2(TextView textView) {
    }
}
