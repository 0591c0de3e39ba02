/*
 * Ends a send-code request on RegisterActivity. Success shows a toast and starts the activity's
 * codeTimer; failure only shows the message.
 */
package com.lorvato.rootwords.callback;

import com.lorvato.rootwords.activity.RegisterActivity;

import app.toolkit.utils.ToastUtils;

/** The register screen's side of sending a code: once sent, the resend countdown runs. */
public class SmsSendCallback {
    public final RegisterActivity activity;

    public SmsSendCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    public void onSent() {
        ToastUtils.show("验证码已发送");
        // When codeTimer is null, the toast still shows but no countdown runs.
        if (activity.codeTimer != null) {
            activity.codeTimer.start();
        }
    }

    public void onFailed(String message) {
        ToastUtils.show(message);
    }
}
