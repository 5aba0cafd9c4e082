// Stand-in for Google Mobile Ads' AdSize, with the shrunk member name the app uses: a(context, width)
// gives the anchored adaptive banner size, which the inert banner view ignores.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static AdSize a(Context context, int width) {
        // Ignores width; the real adaptive size uses it and derives a height.
        return new AdSize();
    }
}
