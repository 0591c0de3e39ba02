/*
 * Two request helpers. One adds a pair of form parameters and builds the call. The other parses a
 * body with Gson and returns null when parsing fails.
 */
package shared.http.form.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.RequestCall;

/** Request helpers shared by the screens. */
public class CommonUtils {

    /** Adds two parameters to the request and gives the call, ready to run. */
    public static RequestCall withParams(PostFormBuilder builder, String key1, String value1, String key2, String value2) {
        return builder.addParams(key1, value1).addParams(key2, value2).build();
    }

    /** The server's JSON answer as {@code type}, or null when the body is no such JSON. */
    public static <T> T fromJson(String body, Class<T> type) {
        try {
            // Gson also returns null for an empty body, so callers get null in that case too.
            return new Gson().fromJson(body, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
