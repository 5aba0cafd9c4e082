// Stand-in for Google Mobile Ads' background query-info task, under the shrunk name the app uses.
// Inert, as the ad service is: running it generates nothing and never calls the callback.
package n2;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public final class n_2 implements Runnable {
    public n_2(Context context, AdRequest request, w4.e_2 callback) {
    }

    @Override
    public void run() {
    }
}
