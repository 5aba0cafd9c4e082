// Stand-in for Google Mobile Ads' AdError, with the shrunk member names the app uses: a is the code, b the message.
package com.google.android.gms.ads;

public class AdError {
    public final int a;
    public final String b;

    public AdError(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
