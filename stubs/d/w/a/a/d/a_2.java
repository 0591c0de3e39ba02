package d.w.a.a.d;

import okhttp3.HttpUrl;
import okhttp3.Request;

import java.util.Map;

/** Stand-in for the HTTP library's GET builder: the parameters go in the query string. */
public class a_2 extends b_2 {
    @Override
    protected Request.Builder build(Request.Builder builder) {
        HttpUrl.Builder url = HttpUrl.get(a).newBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            url.addQueryParameter(p.getKey(), p.getValue());
        }
        return builder.url(url.build()).get();
    }
}
