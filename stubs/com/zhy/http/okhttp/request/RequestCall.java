package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Stand-in for okhttputils' RequestCall: a request ready to run. {@code execute(callback)} runs it
 * off the main thread and answers on the main thread.
 */
public class RequestCall {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Call call;

    public RequestCall(Call call) {
        this.call = call;
    }

    public void execute(final StringCallback callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                MAIN.post(() -> callback.onError(e));
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                final int code = response.code();
                final String body = response.body() == null ? "" : response.body().string();
                MAIN.post(() -> {
                    if (code >= 200 && code < 300) {
                        callback.onSuccess(body);
                    } else {
                        // This stub puts status and body in the error text; okhttputils reports a
                        // non-2xx answer with only its status code.
                        callback.onError(new IOException("HTTP " + code + ": " + body));
                    }
                });
            }
        });
    }
}
