package com.zhy.http.okhttp.builder;

import okhttp3.HttpUrl;
import okhttp3.Request;

import java.util.Map;

/** Stand-in for okhttputils' GetBuilder: the parameters go in the query string. */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    protected Request.Builder build(Request.Builder builder) {
        HttpUrl.Builder url = HttpUrl.get(this.url).newBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            url.addQueryParameter(p.getKey(), p.getValue());
        }
        return builder.url(url.build()).get();
    }
}
