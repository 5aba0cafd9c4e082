// Stand-in for Google Mobile Ads' InitializationStatus, with the shrunk member name the app uses:
// f() maps adapter class names to their status.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> f();
}
