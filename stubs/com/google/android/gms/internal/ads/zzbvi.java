// Stand-in for Google Mobile Ads' signal request parcel.
package com.google.android.gms.internal.ads;

public final class zzbvi {
}
