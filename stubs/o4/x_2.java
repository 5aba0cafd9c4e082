// Stand-in for Glide's resource loader, under the shrunk name the app uses.
package o4;

import android.content.res.Resources;

public final class x_2 implements t_2 {
    public x_2(Resources resources, t_2 uriLoader) {
    }
}
