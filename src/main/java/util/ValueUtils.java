/*
 * Stateless helpers: mappings from integer codes to names for task states, constraint anchors,
 * mask modes and layer types; small string builders; a linear rescale; a JSON array lookup with an
 * empty default; a map filler; and log helpers that build a message and pass it with a key to a
 * y_2 object's b or c method.
 */
package util;

import android.os.Bundle;

import com.applovin.impl.mediation.g_2;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.y_2;
import com.applovin.mediation.MaxAdListener;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import v.CastTarget;

public abstract class ValueUtils {

    /**
     * Accepts only 1 and 2 and returns them unchanged; any other value reaches throw null, which
     * raises a NullPointerException.
     */
    public static int mapType(int type) {
        if (type == 1) {
            return 1;
        }
        if (type != 2) {
            throw null;
        }
        return 2;
    }

    /**
     * Subtracts origin, scales, then adds offset: value 5, origin 2, scale 3 and offset 1 give
     * 3*3+1 = 10.
     */
    public static float interpolate(float value, float origin, float scale, float offset) {
        float delta = value - origin;
        return scale * delta + offset;
    }

    public static String concat(String left, String suffix) {
        return new StringBuilder(left).append(suffix).toString();
    }

    /**
     * sb is changed in place, and the returned string includes whatever sb already held.
     */
    public static String appendIntAndString(StringBuilder sb, int number, String tail) {
        sb.append(number);
        sb.append(tail);
        return sb.toString();
    }

    public static StringBuilder concatToBuilder(String left, String suffix) {
        return new StringBuilder().append(left).append(suffix);
    }


    public static JSONArray getJsonArray(JSONObject jsonObject, String key) {
        // A new empty JSONArray is passed as the fallback for a missing key.
        return JsonUtils.getJSONArray(jsonObject, key, new JSONArray());
    }

    /**
     * Values are boxed to Integer; if two keys are equal, the later put wins.
     */
    public static void putFourEntries(int value1, HashMap map, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }

    /**
     * The message is the text from g_2.b, then tail, then the bundle's string form, sent through c
     * rather than b.
     */
    public static void appendAndSend(g_2 mediationEntry, StringBuilder sb, String tail, Bundle bundle, y_2 logger, String key) {
        sb.append(g_2.b(mediationEntry));
        sb.append(tail);
        sb.append(bundle);
        logger.c(key, sb.toString());
    }

    public static void sendConcatenated(String left, String suffix, y_2 logger, String key) {
        logger.b(key, new StringBuilder(left).append(suffix).toString());
    }

    public static void sendConcatenated3(String left, String middle, String suffix, y_2 logger, String key) {
        logger.b(key, new StringBuilder(left).append(middle).append(suffix).toString());
    }

    /**
     * The listener is appended through its toString, so sb keeps that text after the call.
     */
    public static void sendListenerLog(StringBuilder sb, MaxAdListener listener, y_2 logger, String key) {
        sb.append(listener);
        logger.b(key, sb.toString());
    }

    /**
     * Any non-null argument throws ClassCastException, and null returns normally.
     */
    public static void throwIfNotNull(CastTarget value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Codes 1–3 give false and 4–5 give true; every other code, including 6 and 7, which
     * getStateName names, throws a NullPointerException.
     */
    public static boolean isTerminal(int state) {
        if (state == 1 || state == 2 || state == 3) {
            return false;
        }
        if (state == 4 || state == 5) {
            return true;
        }
        throw null;
    }

    /**
     * Codes 1–7 map to names; any other code throws a NullPointerException, unlike the lookups
     * below that return the string "null".
     */
    public static String getStateName(int state) {
        switch (state) {
            case 1:
                return "QUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "PAUSED";
            case 4:
                return "COMPLETED";
            case 5:
                return "CANCELLED";
            case 6:
                return "FAILED";
            case 7:
                return "UNKNOWN";
            default:
                throw null;
        }
    }

    /**
     * An unknown code yields the four-letter string "null", not a null reference.
     */
    public static String getConstraintName(int type) {
        switch (type) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "HORIZONTAL_DIMENSION";
            case 3:
                return "VERTICAL_DIMENSION";
            case 4:
                return "LEFT";
            case 5:
                return "RIGHT";
            case 6:
                return "TOP";
            case 7:
                return "BOTTOM";
            case 8:
                return "BASELINE";
            default:
                return "null";
        }
    }

    /**
     * Nested checks map 1 to MERGE, 2 to ADD, 3 to SUBTRACT, 4 to INTERSECT and 5 to
     * EXCLUDE_INTERSECTIONS.
     */
    public static String getMaskModeName(int mode) {
        if (mode != 1) {
            if (mode != 2) {
                if (mode != 3) {
                    if (mode != 4) {
                        if (mode != 5) {
                            return "null";
                        }
                        return "EXCLUDE_INTERSECTIONS";
                    }
                    return "INTERSECT";
                }
                return "SUBTRACT";
            }
            return "ADD";
        }
        return "MERGE";
    }

    /**
     * Code 4 gives the upper-case name "NULL", which is distinct from the lower-case "null"
     * returned for codes outside 1–7.
     */
    public static String getLayerTypeName(int type) {
        switch (type) {
            case 1:
                return "PRE_COMP";
            case 2:
                return "SOLID";
            case 3:
                return "IMAGE";
            case 4:
                return "NULL";
            case 5:
                return "SHAPE";
            case 6:
                return "TEXT";
            case 7:
                return "UNKNOWN";
            default:
                return "null";
        }
    }
}
