// Stand-in for Google Mobile Ads' AdManagerAdRequest and its Builder.
package com.google.android.gms.ads.admanager;

public class AdManagerAdRequest {
    public AdManagerAdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
