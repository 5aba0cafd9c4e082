// Stand-in for androidx core's TypefaceCompat, under the shrunk name the app uses: a is the
// typeface loader, b the typeface cache and b(...) its key.
package g0;

import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.collection.LruCache;

import app.compat.AppHelper;

public final class h_2 {
    public static final AppHelper a = new AppHelper(0);
    public static final LruCache<String, Typeface> b = new LruCache<>(16);

    public static String b(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }
}
