package app.common.utils;

import d.w.a.a.d.b_2;

/** Request helpers: see {@link shared.http.form.util.CommonUtils}. */
public class CommonUtils {

    /** Adds two parameters to the request and gives the call, ready to run. */
    public static b_2.e_2 request(b_2 builder, String key1, String value1, String key2, String value2) {
        return shared.http.form.util.CommonUtils.withParams(builder, key1, value1, key2, value2);
    }
}
