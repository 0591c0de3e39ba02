/*
 * Maps CodeInfoCallback's outcome to an SmsSendCallback: status 200 calls onSent and everything
 * else calls onFailed; VercodeResponseHandler reuses this by passing a narrower callback type.
 */
package com.lorvato.rootwords.network;

import com.lorvato.rootwords.bean.CodeInfo;
import com.lorvato.rootwords.callback.SmsSendCallback;

/** Reads the send-code answer ({@link CodeInfo}, 200 is success) and hands it to the screen. */
public class SmsSendResponseHandler extends CodeInfoCallback {
    public final SmsSendCallback callback;

    public SmsSendResponseHandler(SmsSendCallback callback) {
        super("验证码发送失败");
        this.callback = callback;
    }

    @Override
    public void onOk() {
        callback.onSent();
    }

    @Override
    public void onFailed(String message) {
        callback.onFailed(message);
    }
}
