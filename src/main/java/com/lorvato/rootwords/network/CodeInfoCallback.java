/*
 * Base for request callbacks whose body is a CodeInfo: onSuccess parses the string and chooses
 * between onOk and onFailed, while onError always reports one fixed network message. Subclasses
 * supply only the two outcomes and their own fallback text.
 */
package com.lorvato.rootwords.network;

import com.lorvato.rootwords.bean.CodeInfo;

import com.zhy.http.okhttp.callback.StringCallback;
import shared.http.form.util.CommonUtils;

/**
 * Reads a {@link CodeInfo} answer: status 200 is success; otherwise the server's message, or
 * {@code fallbackMessage} when the answer can't be read. A failed request is a network failure.
 */
public abstract class CodeInfoCallback extends StringCallback {
    public final String fallbackMessage;

    protected CodeInfoCallback(String fallbackMessage) {
        this.fallbackMessage = fallbackMessage;
    }

    public abstract void onOk();

    public abstract void onFailed(String message);

    @Override
    public void onSuccess(String body) {
        // The null check below handles a body that fromJson could not turn into a CodeInfo; that
        // case reports the subclass's fallback message.
        CodeInfo info = CommonUtils.fromJson(body, CodeInfo.class);
        if (info != null && info.getStatus() == 200) {
            onOk();
        } else {
            // An answer that parsed but has another status passes the server's msg on unchanged.
            onFailed(info == null ? fallbackMessage : info.getMsg());
        }
    }

    @Override
    public void onError(Exception e) {
        onFailed("网络连接失败，请稍后再试");
    }
}
