/*
 * Turns the order request's outcome into a single toast. A parseable body shows its msg field, an
 * unreadable body shows a fixed failure text, and a network error shows another fixed text.
 */
package core.words.app.callback;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.lorvato.rootwords.activity.PayActivity;

import app.toolkit.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * Reads the order answer ({@code {"status":200,"msg":...,"data":{"orderId":...,"pay":false}}}).
 * No payment is made here: the order stays unpaid, so the user stays unpaid and the pay screen
 * stays open; the server's word is shown.
 */
public class WxOrderCallback extends StringCallback {
    public final PayActivity activity;

    public WxOrderCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body) {
        // This default text remains when the JSON parses but msg is absent or null.
        String message = "支付未完成";
        try {
            JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
            if (answer.has("msg") && !answer.get("msg").isJsonNull()) {
                message = answer.get("msg").getAsString();
            }
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            message = "下单失败，请稍后再试";
        }
        ToastUtils.show(message);
    }

    @Override
    public void onError(Exception e) {
        ToastUtils.show("网络连接失败，请稍后再试");
    }
}
