/*
 * Ends a change-password request on RegisterActivity. Both outcomes dismiss the loading dialog
 * first. Success then shows a toast and finishes the screen, while failure shows the message and
 * keeps the screen open for another try.
 */
package com.lorvato.rootwords.callback;

import com.lorvato.rootwords.activity.RegisterActivity;
import com.lorvato.rootwords.common.widget.LoadingDialog;

import app.toolkit.utils.ToastUtils;

/** The change-password screen's side: on success it closes, back to the login screen. */
public class ChangePasswordCallback {
    public final RegisterActivity activity;
    public final LoadingDialog loading;

    public ChangePasswordCallback(RegisterActivity activity, LoadingDialog loading) {
        this.activity = activity;
        this.loading = loading;
    }

    public void onChanged() {
        loading.dismiss();
        ToastUtils.show("密码修改成功，请重新登录");
        activity.finish();
    }

    public void onFailed(String message) {
        loading.dismiss();
        ToastUtils.show(message);
    }
}
