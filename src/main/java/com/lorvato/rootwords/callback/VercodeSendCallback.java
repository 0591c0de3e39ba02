/*
 * A send-code callback built on a RegisterActivity; it adds nothing to SmsSendCallback, so sending
 * behaves the same.
 */
package com.lorvato.rootwords.callback;

import com.lorvato.rootwords.activity.RegisterActivity;

/** The change-password screen's side of sending a code: as {@link SmsSendCallback}. */
public class VercodeSendCallback extends SmsSendCallback {

    public VercodeSendCallback(RegisterActivity activity) {
        super(activity);
    }
}
