package app.ads;

import android.util.Log;

/**
 * Only logs. Impression, click and load failure change no ad state.
 */
public final class BannerAdListener extends k6.c_2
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
    public final void b(k6.m_2 loadAdError) {
        Log.e("QWERT", "AD_Banner __ SpeedNative ADX: Failed: " + loadAdError.b);
    }





}
