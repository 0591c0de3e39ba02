package com.lorvato.rootwords.network;

import com.lorvato.rootwords.bean.CodeInfo;
import com.lorvato.rootwords.callback.SmsSendCallback;

import d.w.a.a.c.StringCallback;
import shared.http.form.util.CommonUtils;

/** Reads the send-code answer ({@link CodeInfo}, 200 is success) and hands it to the screen. */
public class SmsSendResponseHandler extends StringCallback {
    public final SmsSendCallback callback;

    public SmsSendResponseHandler(SmsSendCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String body) {
        CodeInfo info = CommonUtils.fromJson(body, CodeInfo.class);
        if (info != null && info.getStatus() == 200) {
            callback.onSent();
        } else {
            callback.onFailed(info == null ? "验证码发送失败" : info.getMsg());
        }
    }

    @Override
    public void onError(Exception e) {
        callback.onFailed("网络连接失败，请稍后再试");
    }
}
