/*
 * Adds no behaviour of its own, so an Alipay order answer is handled exactly like the WeChat one.
 */
package core.words.app.callback;

import com.lorvato.rootwords.activity.PayActivity;

/** The Alipay order's answer, read as {@link WxOrderCallback} reads it. */
public class AlipayOrderCallback extends WxOrderCallback {

    public AlipayOrderCallback(PayActivity activity) {
        super(activity);
    }
}
