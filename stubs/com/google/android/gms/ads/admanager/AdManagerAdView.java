// Stand-in for Google Mobile Ads' AdManagerAdView. A plain FrameLayout;
// inert: a(request) loads nothing and the listener is never called.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class AdManagerAdView extends FrameLayout {
    public AdManagerAdView(Context context) {
        super(context);
    }

    /**
     * These setters drop their value, whereas the real view stores the unit, listener and size.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void a(AdRequest request) {
    }
}
