// Stand-in for Google Mobile Ads' AdRequest and its Builder, with the shrunk member name the app
// uses: a is the request data handed to the SDK.
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.zzl;

public class AdRequest {
    public final zzl a = new zzl();

    public AdRequest(Builder builder) {
    }

    /**
     * Has no build method, unlike the real AdRequest.Builder.
     */
    public static class Builder {
    }
}
