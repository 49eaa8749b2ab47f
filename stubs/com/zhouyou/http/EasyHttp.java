// Stand-in for RxEasyHttp's EasyHttp: global settings (base URL, common headers) and the request factory, over OkHttp.
package com.zhouyou.http;

import android.app.Application;

import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

public class EasyHttp {
    private static EasyHttp instance = new EasyHttp();
    private final OkHttpClient client = new OkHttpClient();
    private final List<HttpHeaders> commonHeaders = new ArrayList<>();
    private String baseUrl = "";

    /** Starts from clean settings (base URL and common headers are set after this). */
    public static void init(Application app) { instance = new EasyHttp(); }

    public static EasyHttp getInstance() { return instance; }

    public EasyHttp setBaseUrl(String url) { baseUrl = url; return this; }

    public String getBaseUrl() { return baseUrl; }

    /** Kept by reference: later puts into these headers apply to later requests. */
    public EasyHttp addCommonHeaders(HttpHeaders headers) { commonHeaders.add(headers); return this; }

    public List<HttpHeaders> getCommonHeaders() { return commonHeaders; }

    public OkHttpClient getOkHttpClient() { return client; }

    public static GetRequest get(String url) { return new GetRequest(url); }

    public static PostRequest post(String url) { return new PostRequest(url); }
}
