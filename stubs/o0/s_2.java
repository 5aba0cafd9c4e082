// Stand-in for androidx core's OnApplyWindowInsetsListener, under the shrunk name the app uses.
package o0;

import android.view.View;

public interface s_2 {
    r1_2 i(View view, r1_2 insets);
}
