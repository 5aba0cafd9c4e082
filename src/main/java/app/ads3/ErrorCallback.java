/*
 * Callback that receives a single error object through its onError method.
 */
package app.ads3;

import com.google.android.gms.ads.internal.client.zze;

public interface ErrorCallback {

    void onError(zze error);

}
