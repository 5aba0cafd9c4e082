// Stand-in for Facebook Audience Network's NativeAdBase (inert: a load starts nothing and never
// calls back on its own, the asset getters have nothing to give). `listener` is the SDK's side of
// the listener the app hands in: a load reported through it marks the ad loaded, then tells the app.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    public NativeAdListener listener;
    private boolean loaded;

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    /**
     * Reports nothing through listener, so loaded stays false unless other code calls
     * listener.onAdLoaded.
     */
    public void loadAd(NativeLoadAdConfig config) {
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void unregisterView() {
    }

    public void destroy() {
    }

    /**
     * Gives null, whereas Audience Network gives the loaded ad's text; the getters below likewise
     * give null or false.
     */
    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public final class NativeAdLoadConfigBuilder {
        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener app) {
            listener = new NativeAdListener() {
                public void onAdLoaded(Ad ad) { loaded = true; app.onAdLoaded(ad); }
                public void onError(Ad ad, AdError error) { app.onError(ad, error); }
                public void onAdClicked(Ad ad) { app.onAdClicked(ad); }
                public void onLoggingImpression(Ad ad) { app.onLoggingImpression(ad); }
                public void onMediaDownloaded(Ad ad) { app.onMediaDownloaded(ad); }
            };
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig();
        }
    }

    public static final class NativeLoadAdConfig {
    }
}
