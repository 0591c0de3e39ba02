/*
 * Handles the splash screen's ad-config request. A successful body is parsed with Gson into the
 * type carried by the AdTypeToken and kept in adConfig. Either outcome then calls
 * SplashActivity.startSplashFlow, so startup goes on whether or not an ad config was obtained.
 */
package app.rootwords.module.network;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lorvato.rootwords.activity.SplashActivity;

import app.rootwords.module.http.AdTypeToken;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * Reads the ad config answer as the token's type, then lets the splash go on (its ad or the next
 * screen). A failed request or an unreadable answer goes on the same way: startup never stops here.
 */
public class AdRequestCallback extends StringCallback {
    public final AdTypeToken<?> typeToken;
    public final SplashActivity activity;
    /** The ad config last read, or null. */
    public Object adConfig;

    public AdRequestCallback(AdTypeToken<?> typeToken, SplashActivity activity) {
        this.typeToken = typeToken;
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body) {
        try {
            // Gson returns null for an empty body. For malformed text it throws
            // JsonSyntaxException, which is a JsonParseException. Both cases leave adConfig null.
            adConfig = new Gson().fromJson(body, typeToken.getType());
        } catch (JsonParseException e) {
            adConfig = null;
        }
        SplashActivity.startSplashFlow(activity);
    }

    @Override
    public void onError(Exception e) {
        // A transport error leaves adConfig at its previous value and moves the splash on.
        SplashActivity.startSplashFlow(activity);
    }
}
