package com.lorvato.rootwords.network;

import com.lorvato.rootwords.bean.CodeInfo;
import com.lorvato.rootwords.callback.RegisterCallback;

import d.w.a.a.c.StringCallback;
import shared.http.form.util.CommonUtils;

/** Reads the register answer ({@link CodeInfo}, 200 is success) and hands it to the screen. */
public class RegisterResponseHandler extends StringCallback {
    public final RegisterCallback callback;
    public final String phone;
    public final String password;

    public RegisterResponseHandler(RegisterCallback callback, String phone, String password) {
        this.callback = callback;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public void onSuccess(String body) {
        CodeInfo info = CommonUtils.fromJson(body, CodeInfo.class);
        if (info != null && info.getStatus() == 200) {
            callback.onRegistered(phone, password);
        } else {
            callback.onFailed(info == null ? "注册失败，请稍后再试" : info.getMsg());
        }
    }

    @Override
    public void onError(Exception e) {
        callback.onFailed("网络连接失败，请稍后再试");
    }
}
