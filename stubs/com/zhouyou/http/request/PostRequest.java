// Stand-in for RxEasyHttp's PostRequest: a JSON body (upJson), multipart (file params or a multipart content-type header) or a form body.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.zhouyou.http.body.ProgressResponseCallBack;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class PostRequest extends BaseRequest<PostRequest> {
    private String json;
    private final Map<String, File> files = new LinkedHashMap<>();
    private final Map<String, ProgressResponseCallBack> progress = new LinkedHashMap<>();

    public PostRequest(String url) { super(url); }

    public PostRequest upJson(String json) { this.json = json; return this; }

    public PostRequest params(String key, File file, ProgressResponseCallBack callBack) {
        files.put(key, file);
        if (callBack != null) progress.put(key, callBack);
        return this;
    }

    @Override
    protected Request.Builder buildRequest() {
        RequestBody body;
        String type = null;
        for (Map.Entry<String, String> h : headers.entrySet()) if ("content-type".equalsIgnoreCase(h.getKey())) type = h.getValue();
        if (json != null) {
            body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), json);
        } else if (!files.isEmpty() || (type != null && type.startsWith("multipart/"))) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.entrySet()) if (p.getValue() != null) mb.addFormDataPart(p.getKey(), p.getValue());
            for (Map.Entry<String, File> f : files.entrySet())
                mb.addFormDataPart(f.getKey(), f.getValue().getName(), fileBody(f.getValue(), progress.get(f.getKey())));
            body = mb.build();
        } else {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.entrySet()) if (p.getValue() != null) fb.add(p.getKey(), p.getValue());
            body = fb.build();
        }
        headers.keySet().removeIf("content-type"::equalsIgnoreCase); // the body carries its own type
        return new Request.Builder().url(resolveUrl()).post(body);
    }

    /** Streams the file, reporting progress on the main thread. */
    private static RequestBody fileBody(final File file, final ProgressResponseCallBack cb) {
        return new RequestBody() {
            @Override
            public MediaType contentType() { return MediaType.get("application/octet-stream"); }

            @Override
            public long contentLength() { return file.length(); }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = file.length();
                long written = 0, n;
                Handler main = new Handler(Looper.getMainLooper());
                try (Source src = Okio.source(file)) {
                    while ((n = src.read(sink.buffer(), 8192)) != -1) {
                        sink.emitCompleteSegments();
                        written += n;
                        final long w = written;
                        if (cb != null) main.post(() -> cb.onResponseProgress(w, total, w == total));
                    }
                }
            }
        };
    }
}
