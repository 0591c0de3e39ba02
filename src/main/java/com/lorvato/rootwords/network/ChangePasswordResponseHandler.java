/*
 * Adapts CodeInfoCallback's outcome to a ChangePasswordCallback: a status-200 answer calls
 * onChanged, and any other answer, an unreadable body or a network error reaches onFailed with the
 * message that CodeInfoCallback picks.
 */
package com.lorvato.rootwords.network;

import com.lorvato.rootwords.bean.CodeInfo;
import com.lorvato.rootwords.callback.ChangePasswordCallback;

/** Reads the change-password answer ({@link CodeInfo}, 200 is success) and hands it to the screen. */
public class ChangePasswordResponseHandler extends CodeInfoCallback {
    public final ChangePasswordCallback callback;

    public ChangePasswordResponseHandler(ChangePasswordCallback callback) {
        super("修改失败，请稍后再试");
        this.callback = callback;
    }

    @Override
    public void onOk() {
        callback.onChanged();
    }

    @Override
    public void onFailed(String message) {
        callback.onFailed(message);
    }
}
