// Stand-in for Facebook Audience Network's banner AdView: a real, empty view; a load starts
// nothing and never calls back.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
    }

    public static final class AdViewLoadConfigBuilder {
        /**
         * Drops the listener, whereas Audience Network keeps it to report load, error, click and
         * impression.
         */
        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig();
        }
    }

    public static final class AdViewLoadConfig {
    }
}
