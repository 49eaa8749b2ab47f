// Stand-in for RxEasyHttp's BaseRequest: collects params/headers, runs the call on OkHttp's threads, answers on the main thread.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {
    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Map<String, String> headers = new LinkedHashMap<>();

    protected BaseRequest(String url) { this.url = url; }

    public R params(String key, String value) { params.put(key, value); return (R) this; }

    public R params(Map<String, String> map) { params.putAll(map); return (R) this; }

    public R headers(String key, String value) { headers.put(key, value); return (R) this; }

    /** Relative URLs resolve against EasyHttp's base URL; absolute ones stay. */
    protected HttpUrl resolveUrl() {
        HttpUrl abs = HttpUrl.parse(url);
        if (abs != null) return abs;
        HttpUrl base = HttpUrl.get(EasyHttp.getInstance().getBaseUrl());
        HttpUrl resolved = base.resolve(url);
        if (resolved == null) throw new IllegalArgumentException("bad url: " + url);
        return resolved;
    }

    protected abstract Request.Builder buildRequest();

    public <T> void execute(final CallBack<T> callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        Request.Builder rb;
        try {
            rb = buildRequest();
        } catch (RuntimeException e) {
            main.post(() -> callBack.onError(new ApiException(e)));
            return;
        }
        for (HttpHeaders common : EasyHttp.getInstance().getCommonHeaders()) addHeaders(rb, common.headersMap);
        addHeaders(rb, headers);
        EasyHttp.getInstance().getOkHttpClient().newCall(rb.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callBack.onError(new ApiException(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    byte[] bytes = body.bytes();
                    if (response.isSuccessful()) {
                        String text = new String(bytes, body.contentType() != null && body.contentType().charset() != null
                                ? body.contentType().charset() : java.nio.charset.StandardCharsets.UTF_8);
                        // The body text reaches onSuccess through an unchecked cast to T, so only
                        // a String callback gets a usable value; RxEasyHttp instead converts the
                        // response into T.
                        main.post(() -> callBack.onSuccess((T) text));
                    } else {
                        ResponseBody errorBody = ResponseBody.create(body.contentType(), bytes);
                        HttpException http = new HttpException(retrofit2.Response.error(errorBody, response.newBuilder().body(null).build()));
                        main.post(() -> callBack.onError(new ApiException(http)));
                    }
                } catch (IOException e) {
                    main.post(() -> callBack.onError(new ApiException(e)));
                }
            }
        });
    }

    private static void addHeaders(Request.Builder rb, Map<String, String> map) {
        for (Map.Entry<String, String> h : map.entrySet()) if (h.getValue() != null) rb.header(h.getKey(), h.getValue());
    }
}
