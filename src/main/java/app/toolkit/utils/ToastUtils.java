/*
 * The app's static toast and account store. show uses the shared context, and the user, "user_id"
 * and "visitors" entries live in the shared preferences. Both fields must be set before any method
 * is called.
 */
package app.toolkit.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lorvato.rootwords.common.bean.UserBean;

/**
 * The app's toast and account helper: the application context, the "config" preferences, and the
 * signed-in user kept there as JSON. {@link com.lorvato.rootwords.App} sets the two fields.
 */
public class ToastUtils {
    public static Context context;
    public static SharedPreferences preferences;

    public static void show(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The signed-in user, or null. */
    public static UserBean.AppUserBean getUser() {
        String json = preferences.getString("user", null);
        // Each call parses a fresh object from the stored JSON. Changes to it are only kept once
        // they are passed back through setUser.
        return json == null ? null : new Gson().fromJson(json, UserBean.AppUserBean.class);
    }

    /** Stores the user who has just signed in; a signed-in user is no visitor. */
    public static void setUser(UserBean.AppUserBean user) {
        // The user JSON and the visitor flag are written in one edit, so they change together.
        preferences.edit().putString("user", new Gson().toJson(user)).putBoolean("visitors", false).apply();
    }

    /** Signing out forgets the user and the visitor mode. */
    public static void setLoggedIn(boolean loggedIn) {
        if (!loggedIn) {
            // Only false has an effect. It removes the stored user and its id and turns visitor
            // mode off.
            preferences.edit().remove("user").remove("user_id").putBoolean("visitors", false).apply();
        }
    }

    public static void setVisitorMode(boolean visitor) {
        preferences.edit().putBoolean("visitors", visitor).apply();
    }
}
