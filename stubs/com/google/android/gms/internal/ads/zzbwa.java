// Stand-in for Google Mobile Ads' ad response parcel.
package com.google.android.gms.internal.ads;

public final class zzbwa {
}
