package app.ads;

import android.util.Log;

import java.util.Map;

public final class CounselingAdapterLogger {

    /**
     * Logs one line per adapter. If the map holds null for a name, adapter.a() throws.
     */
    public static void logCounselingAdapters(o6.b_2 counselingManager) {
        Map<String, o6.a_2> counselingAdapterMap = counselingManager.f();

        for (String adapterName : counselingAdapterMap.keySet()) {
            o6.a_2 adapter = counselingAdapterMap.get(adapterName);
            Log.d("MyApp", String.format("Counseling_Adapter name: %s, Description: %s, Latency: %d",
                    adapterName, adapter.a(), adapter.b()));
        }
    }
}
