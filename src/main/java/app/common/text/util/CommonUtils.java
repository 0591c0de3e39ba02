package app.common.text.util;

import d.w.a.a.d.b_2;

/** Text and request helpers. */
public class CommonUtils {

    /** The parts joined in order. */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** Adds two parameters to the request and gives the call, ready to run. */
    public static b_2.e_2 buildWithParams(b_2 builder, String key1, String value1, String key2, String value2) {
        return shared.http.form.util.CommonUtils.withParams(builder, key1, value1, key2, value2);
    }
}
