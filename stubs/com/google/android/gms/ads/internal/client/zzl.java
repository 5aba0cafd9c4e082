// Stand-in for Google Mobile Ads' ad request data.
package com.google.android.gms.ads.internal.client;

public final class zzl {
}
