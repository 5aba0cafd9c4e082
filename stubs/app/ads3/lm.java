// Stand-in for Google Mobile Ads' native ad image, under the shrunk name the app uses: b is the
// drawable.
package app.ads3;

import android.graphics.drawable.Drawable;

public abstract class lm {
    public Drawable b;
}
