/*
 * Keeps the phone and password used to register so that a status-200 answer can hand them back
 * through onRegistered; failures and network errors go to onFailed with CodeInfoCallback's message
 * or this handler's fallback.
 */
package com.lorvato.rootwords.network;

import com.lorvato.rootwords.bean.CodeInfo;
import com.lorvato.rootwords.callback.RegisterCallback;

/** Reads the register answer ({@link CodeInfo}, 200 is success) and hands it to the screen. */
public class RegisterResponseHandler extends CodeInfoCallback {
    public final RegisterCallback callback;
    public final String phone;
    public final String password;

    public RegisterResponseHandler(RegisterCallback callback, String phone, String password) {
        super("注册失败，请稍后再试");
        this.callback = callback;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public void onOk() {
        callback.onRegistered(phone, password);
    }

    @Override
    public void onFailed(String message) {
        callback.onFailed(message);
    }
}
