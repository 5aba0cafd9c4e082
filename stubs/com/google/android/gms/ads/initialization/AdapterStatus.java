// Stand-in for Google Mobile Ads' AdapterStatus, with the shrunk member names the app uses:
// a() description, b() latency in ms.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String a();

    int b();
}
