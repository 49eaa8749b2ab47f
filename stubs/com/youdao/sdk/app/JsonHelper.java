// Stand-in for the Youdao SDK's JsonHelper: null-safe reads of JSON members.
package com.youdao.sdk.app;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonHelper {
    /** The member as a string, or def when the object or member is missing or null. */
    public static String parseValue(JSONObject jo, String name, String def) {
        return jo == null || jo.isNull(name) ? def : jo.optString(name, def);
    }

    public static JSONObject parseJSONObject(JSONObject jo, String name) {
        return jo == null ? null : jo.optJSONObject(name);
    }

    public static JSONArray parseJSONArray(JSONObject jo, String name) {
        return jo == null ? null : jo.optJSONArray(name);
    }
}
