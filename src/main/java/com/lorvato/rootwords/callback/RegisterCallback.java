/*
 * Ends a registration request. The loading dialog is always dismissed first. Success shows a
 * toast, opens LoginActivity with the phone and password as extras, and finishes the register
 * screen. Failure shows the message and leaves the form as it is.
 */
package com.lorvato.rootwords.callback;

import android.content.Intent;

import com.lorvato.rootwords.activity.LoginActivity;
import com.lorvato.rootwords.activity.RegisterActivity;
import com.lorvato.rootwords.common.widget.LoadingDialog;

import app.toolkit.utils.ToastUtils;

/**
 * The register screen's side of a registration: on success the login screen opens with the new
 * phone and password filled in (its extras "phone" and "code"), and this screen closes.
 */
public class RegisterCallback {
    public final RegisterActivity activity;
    public final LoadingDialog loading;

    public RegisterCallback(RegisterActivity activity, LoadingDialog loading) {
        this.activity = activity;
        this.loading = loading;
    }

    public void onRegistered(String phone, String password) {
        loading.dismiss();
        ToastUtils.show("注册成功");
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", password);
        // The login screen is started before this one finishes, so it takes this screen's place.
        activity.startActivity(intent);
        activity.finish();
    }

    public void onFailed(String message) {
        loading.dismiss();
        ToastUtils.show(message);
    }
}
