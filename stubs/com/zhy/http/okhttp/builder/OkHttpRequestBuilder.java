package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stand-in for okhttputils' OkHttpRequestBuilder (the library is not served), handed on to
 * OkHttp: {@code url(url)} sets the url, {@code addParams(key, val)} adds a parameter,
 * {@code addHeader(key, val)} adds a header, and {@code build()} gives the {@link RequestCall}.
 */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    public static final OkHttpClient CLIENT = new OkHttpClient();

    protected String url;
    protected Map<String, String> headers;
    protected final Map<String, String> params = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addParams(String key, String val) {
        params.put(key, val);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addHeader(String key, String val) {
        if (this.headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, val);
        return (T) this;
    }

    public RequestCall build() {
        Request.Builder builder = build(new Request.Builder());
        if (headers != null) {
            builder.headers(Headers.of(headers));
        }
        return new RequestCall(CLIENT.newCall(builder.build()));
    }

    protected abstract Request.Builder build(Request.Builder builder);
}
