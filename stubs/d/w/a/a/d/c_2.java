package d.w.a.a.d;

import okhttp3.FormBody;
import okhttp3.Request;

import java.util.Map;

/** Stand-in for the HTTP library's POST builder: the parameters go in a form body. */
public class c_2 extends b_2 {
    @Override
    protected Request.Builder build(Request.Builder builder) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            form.add(p.getKey(), p.getValue() == null ? "" : p.getValue());
        }
        return builder.url(a).post(form.build());
    }
}
