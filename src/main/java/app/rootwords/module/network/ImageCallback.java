/*
 * Handles the share-image request. The loading dialog is shown when the callback is built and
 * dismissed when the request completes. A status-200 answer's "data" string goes to
 * ShareLoader.load; any other outcome shows a toast.
 */
package app.rootwords.module.network;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.lorvato.rootwords.common.widget.LoadingDialog;

import app.rootwords.module.presenter.ShareLoader;
import app.toolkit.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * Reads the share image answer ({@code {"status":200,"data":"<image url>"}}) and hands the address
 * to the loader. The loading dialog shows while the request runs: it is made just before sending.
 */
public class ImageCallback extends StringCallback {
    public final ShareLoader loader;
    public final LoadingDialog loadingDialog;

    public ImageCallback(ShareLoader loader, LoadingDialog loadingDialog) {
        this.loader = loader;
        this.loadingDialog = loadingDialog;
        // Because the dialog shows in the constructor, each instance must be built for one request
        // that is then sent. Otherwise nothing ever dismisses the dialog.
        loadingDialog.show();
    }

    @Override
    public void onSuccess(String body) {
        loadingDialog.dismiss();
        String url = null;
        try {
            JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
            // Example: {"status":200,"data":"u"} loads "u"; {"status":500} or an answer without
            // "data" leaves url null and shows the failure toast.
            if (answer.has("status") && answer.get("status").getAsInt() == 200 && answer.has("data")) {
                url = answer.get("data").getAsString();
            }
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            url = null;
        }
        if (url == null) {
            ToastUtils.show("图片生成失败");
        } else {
            loader.load(url);
        }
    }

    @Override
    public void onError(Exception e) {
        loadingDialog.dismiss();
        ToastUtils.show("网络连接失败，请稍后再试");
    }
}
