package d.w.a.a.d;

import android.os.Handler;
import android.os.Looper;

import d.w.a.a.c.StringCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the HTTP library's request builder (not served), handed on to OkHttp: {@code a}
 * the url, {@code b} the headers, {@code a(key, value)} adds a parameter, {@code a()} gives the
 * call, whose {@code a(callback)} runs it off the main thread and answers on the main thread.
 */
public abstract class b_2 {
    public static final OkHttpClient CLIENT = new OkHttpClient();

    public String a;
    public Map<String, String> b;
    public final Map<String, String> params = new LinkedHashMap<>();

    public b_2 a(String key, String value) {
        params.put(key, value);
        return this;
    }

    public e_2 a() {
        Request.Builder builder = build(new Request.Builder());
        if (b != null) {
            builder.headers(Headers.of(b));
        }
        return new e_2(CLIENT.newCall(builder.build()));
    }

    protected abstract Request.Builder build(Request.Builder builder);

    /** A request ready to run. */
    public static class e_2 {
        private static final Handler MAIN = new Handler(Looper.getMainLooper());
        public final Call call;

        e_2(Call call) {
            this.call = call;
        }

        public void a(final StringCallback callback) {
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
                            callback.onError(new IOException("HTTP " + code + ": " + body));
                        }
                    });
                }
            });
        }
    }
}
