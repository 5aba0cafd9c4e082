// Stand-in for Google Mobile Ads' native ad options parcel. The inert loader reads no options.
package com.google.android.gms.internal.ads;

import android.os.Parcelable;

public final class zzbfw {
    public zzbfw(int a, boolean b, int c, boolean d, int e, Parcelable f, boolean g, int h, int i,
            boolean j, int k) {
    }
}
