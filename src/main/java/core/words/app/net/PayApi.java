package core.words.app.net;

import d.w.a.a.c.StringCallback;
import d.w.a.a.d.c_2;

/** The billing server: orders for the ad-free version. */
public class PayApi {

    /** Creates an order for {@code goodId}, to be paid through {@code payType} (1 Alipay, 2 WeChat). */
    public static void createOrder(String userId, String goodId, String payType, StringCallback callback) {
        c_2 request = new c_2();
        request.a = "https://server.example/app/pay/createOrder";
        request.a("userid", userId);
        request.a("goodId", goodId);
        request.a("payType", payType);
        request.a().a(callback);
    }
}
