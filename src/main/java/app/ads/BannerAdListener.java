/*
 * Ad listener whose three overrides only write debug log lines; the failure override appends field
 * b of the given LoadAdError to its message.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener
{


    @Override
    public final void c() {
        Log.e("QEWESDDD",  "ADS Impression");
    }

    @Override
    public final void t() {
        Log.e("QEWESDDD",  "ADS CLicker");
    }


    @Override
    public final void b(LoadAdError loadAdError) {
        Log.e("QWERT", "AD_Banner __ SpeedNative ADX: Failed: " + loadAdError.b);
    }





}
