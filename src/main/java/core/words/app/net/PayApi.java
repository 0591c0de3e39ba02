/*
 * Sends one form POST with the userid, goodId and payType fields. The server's answer or a network
 * error reaches only the given callback; execute queues the request and does not wait for it.
 */
package core.words.app.net;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.builder.PostFormBuilder;

/** The billing server: orders for the ad-free version. */
public class PayApi {

    /** Creates an order for {@code goodId}, to be paid through {@code payType} (1 Alipay, 2 WeChat). */
    public static void createOrder(String userId, String goodId, String payType, StringCallback callback) {
        PostFormBuilder request = new PostFormBuilder();
        request.url("https://server.example/app/pay/createOrder");
        request.addParams("userid", userId);
        request.addParams("goodId", goodId);
        request.addParams("payType", payType);
        request.build().execute(callback);
    }
}
