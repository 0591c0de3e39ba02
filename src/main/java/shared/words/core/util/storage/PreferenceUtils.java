/*
 * Reads one value from the private "config" preferences, choosing the typed getter from the
 * runtime type of the default.
 */
package shared.words.core.util.storage;

import android.content.Context;
import android.content.SharedPreferences;

/** Reads a value from the "config" preferences, typed by its default. */
public class PreferenceUtils {

    /**
     * The value stored under {@code key}, or {@code defaultValue}; the default's type (String,
     * Integer, Boolean, Float, Long) decides how it is read.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        // The default both chooses the getter and is returned when the key is absent, so a default
        // of 0 reads an int.
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // A null default matches none of the instanceof tests and ends here, so an unset key then
        // comes back as null.
        return sp.getString(key, (String) defaultValue);
    }
}
