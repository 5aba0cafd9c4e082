// Stand-in for Glide's resource loader, under the shrunk name the app uses.
package o4;

import android.content.res.Resources;

public final class x_2 implements t_2 {
    public final Resources resources;
    public final t_2 uriLoader;

    public x_2(Resources resources, t_2 uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
