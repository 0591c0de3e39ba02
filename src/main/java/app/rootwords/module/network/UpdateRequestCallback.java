/*
 * Handles the update check. The body is parsed into an UpdateModel, and its isNewerThanApp result
 * picks onUpdateAvailable or onNoUpdate. An unreadable body, a missing package entry and a
 * transport error all go to onFailure. Each answer produces exactly one listener call.
 */
package app.rootwords.module.network;

import android.content.Context;
import android.content.pm.PackageManager;

import com.lorvato.rootwords.bean.UpdateModel;

import java.io.IOException;

import app.rootwords.module.http.UpdateListener;
import com.zhy.http.okhttp.callback.StringCallback;
import shared.http.form.util.CommonUtils;

/**
 * Reads the /update answer ({@link UpdateModel}) and compares its versionCode with the installed
 * app's: newer is an available update, anything else none. A failed request is a failure.
 */
public class UpdateRequestCallback extends StringCallback {
    public final UpdateListener listener;
    public final Context context;

    public UpdateRequestCallback(UpdateListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onSuccess(String body) {
        UpdateModel model = CommonUtils.fromJson(body, UpdateModel.class);
        if (model == null) {
            // The raw body goes into the exception message, so the failure shows what actually
            // came back.
            listener.onFailure(new IOException("Not an update answer: " + body));
            return;
        }
        try {
            // The comparison reads the installed package's info, which is why
            // NameNotFoundException can come from here.
            if (model.isNewerThanApp(context)) {
                listener.onUpdateAvailable(model);
            } else {
                listener.onNoUpdate(model);
            }
        } catch (PackageManager.NameNotFoundException e) {
            listener.onFailure(e);
        }
    }

    @Override
    public void onError(Exception e) {
        listener.onFailure(e);
    }
}
