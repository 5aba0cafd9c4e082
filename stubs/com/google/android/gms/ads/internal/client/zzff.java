// Stand-in for Google Mobile Ads' request configuration parcel, built from a RequestConfiguration.
package com.google.android.gms.ads.internal.client;

import k6.r_2;

public final class zzff {
    public zzff(r_2 requestConfiguration) {
    }
}
