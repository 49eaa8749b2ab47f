// Stand-in for RxEasyHttp's HttpHeaders: an ordered name -> value map of request headers.
package com.zhouyou.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpHeaders {
    public final Map<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) { headersMap.put(key, value); }
}
