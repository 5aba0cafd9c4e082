// Stand-in for Google Mobile Ads' RequestConfiguration, with the shrunk member names the app uses:
// a and b are the child-directed and under-age tags, -1 when unspecified.
package com.google.android.gms.ads;

public class RequestConfiguration {
    public final int a;
    public final int b;

    public RequestConfiguration(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
