package com.zhy.http.okhttp.builder;

import okhttp3.FormBody;
import okhttp3.Request;

import java.util.Map;

/** Stand-in for okhttputils' PostFormBuilder: the parameters go in a form body. */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    @Override
    protected Request.Builder build(Request.Builder builder) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            // A null value is sent as empty here; okhttputils hands it to FormBody, which throws.
            form.add(p.getKey(), p.getValue() == null ? "" : p.getValue());
        }
        return builder.url(url).post(form.build());
    }
}
