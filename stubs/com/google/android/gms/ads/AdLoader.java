// Stand-in for Google Mobile Ads' AdLoader and its Builder, with the shrunk member names the app
// uses. Inert: a load starts nothing and never calls back, and the loader a Builder builds loads
// nothing.
package com.google.android.gms.ads;

import android.content.Context;

import q6.e0_2;
import q6.k2_2;
import q6.l2_2;

public class AdLoader {
    public AdLoader(Context context, k2_2 loader) {
    }

    public void a(AdRequest request) {
    }

    public static class Builder {
        private final Context context;
        public final e0_2 b = new e0_2();

        /**
         * Ignores adUnitId, which Google Mobile Ads' AdLoader.Builder uses to pick the ad unit.
         */
        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder b(AdListener listener) {
            return this;
        }

        public AdLoader a() {
            return new AdLoader(context, new k2_2(new l2_2()));
        }
    }
}
