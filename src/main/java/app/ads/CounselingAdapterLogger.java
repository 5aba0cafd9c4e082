/*
 * Logs one debug line per entry in the map that f() returns from the given InitializationStatus;
 * an empty map logs nothing.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.Map;

public final class CounselingAdapterLogger {

    public static void logCounselingAdapters(InitializationStatus counselingManager) {
        Map<String, AdapterStatus> counselingAdapterMap = counselingManager.f();

        for (String adapterName : counselingAdapterMap.keySet()) {
            AdapterStatus adapter = counselingAdapterMap.get(adapterName);
            // The %d slot needs b() to return an integral value, or String.format throws
            // IllegalFormatConversionException.
            Log.d("MyApp", String.format("Counseling_Adapter name: %s, Description: %s, Latency: %d",
                    adapterName, adapter.a(), adapter.b()));
        }
    }
}
