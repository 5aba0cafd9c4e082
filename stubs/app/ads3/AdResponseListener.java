// Stand-in for Google Mobile Ads' ad request/response listener, under the shrunk name the app uses.
package app.ads3;

import com.google.android.gms.internal.ads.zzbwa;

public interface AdResponseListener {
    void onRequest(zzbwa request);

    void onResponse(AdResponse response);
}
