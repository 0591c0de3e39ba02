package com.lorvato.rootwords.network;

import com.lorvato.rootwords.bean.CodeInfo;
import com.lorvato.rootwords.callback.ChangePasswordCallback;

import d.w.a.a.c.StringCallback;
import shared.http.form.util.CommonUtils;

/** Reads the change-password answer ({@link CodeInfo}, 200 is success) and hands it to the screen. */
public class ChangePasswordResponseHandler extends StringCallback {
    public final ChangePasswordCallback callback;

    public ChangePasswordResponseHandler(ChangePasswordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String body) {
        CodeInfo info = CommonUtils.fromJson(body, CodeInfo.class);
        if (info != null && info.getStatus() == 200) {
            callback.onChanged();
        } else {
            callback.onFailed(info == null ? "修改失败，请稍后再试" : info.getMsg());
        }
    }

    @Override
    public void onError(Exception e) {
        callback.onFailed("网络连接失败，请稍后再试");
    }
}
