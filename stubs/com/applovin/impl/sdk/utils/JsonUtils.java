// Stand-in for AppLovin's internal JsonUtils.
package com.applovin.impl.sdk.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {
    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray defaultValue) {
        if (json == null) {
            return defaultValue;
        }
        JSONArray value = json.optJSONArray(key);
        return value != null ? value : defaultValue;
    }
}
