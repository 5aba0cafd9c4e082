// Stand-in for CoordinatorLayout's LayoutParams, under the shrunk name the app uses: a is the
// child's behavior.
package a0;

import android.view.ViewGroup;

public class e_2 extends ViewGroup.MarginLayoutParams {
    public Object a;

    public e_2(int width, int height) {
        super(width, height);
    }
}
