// Stand-in for Google Mobile Ads' request configuration parcel, built from a RequestConfiguration.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.RequestConfiguration;

public final class zzff {
    public zzff(RequestConfiguration requestConfiguration) {
    }
}
